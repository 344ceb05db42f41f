/*
 * Wires the views of a newsroom fragment's layout into the fragment's fields, routes clicks on
 * three of them to fragment methods, and undoes all of it on unbind. The constructor runs after
 * the base binding's constructor. It looks up each view by resource id in the source view and
 * assigns it, failing if a required id is absent or has the wrong type. The three clickable views
 * are also kept in private fields so that unbind can detach their listeners. unbind clears
 * everything once, then lets the base class release its own bindings last.
 */
package com.renvitia.mobileguide.mga.ui.phone.torchrelay.news;

import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.base.BaseFragment_ViewBinding;
import com.renvitia.mobileguide.mga.ui.common.customview.ZoomViewPager;

public class TorchNewsNewsroomFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Fragment being bound; unbind sets it to null, which is how a second unbind call is detected.
   */
  private TorchNewsNewsroomFragment target;

  /**
   * Kept only so unbind can remove the click listener from the search input area; the arrow button
   * fields below serve the same purpose.
   */
  private View searchInputLayoutView;

  private View leftArrowButtonView;

  private View rightArrowButtonView;

  @UiThread
  public TorchNewsNewsroomFragment_ViewBinding(final TorchNewsNewsroomFragment target,
      View source) {
    super(target, source);

    this.target = target;

    // Reused holder for the views that need both a cast and a listener, so each of them is looked
    // up once.
    View view;
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.torch_news_newsroom_refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.torch_news_newsroom_scrollview, "field 'mScrollView'", NestedScrollView.class);
    target.mSearchLayout = Utils.findRequiredViewAsType(source, R.id.include_torch_news_search_layout, "field 'mSearchLayout'", RelativeLayout.class);
    // If the id is missing, findRequiredView throws and the message names both the field and the
    // click method, so the layout must contain the search input area.
    view = Utils.findRequiredView(source, R.id.include_torch_news_search_input_layout, "field 'mSearchButtonLayout' and method 'onSearchClick'");
    target.mSearchButtonLayout = Utils.castView(view, R.id.include_torch_news_search_input_layout, "field 'mSearchButtonLayout'", RelativeLayout.class);
    searchInputLayoutView = view;
    // The debouncing listener suppresses repeated clicks arriving in quick succession, so rapid
    // taps reach onSearchClick once; the clicked view is passed through.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onSearchClick(clickedView);
      }
    });
    target.mSearchInputTextView = Utils.findRequiredViewAsType(source, R.id.include_torch_news_search_input_textview, "field 'mSearchInputTextView'", TextView.class);
    target.mHighlightLayout = Utils.findRequiredViewAsType(source, R.id.include_torch_news_highlight_layout, "field 'mHighlightLayout'", LinearLayout.class);
    target.mHighlightTitle = Utils.findRequiredViewAsType(source, R.id.include_torch_news_highlight_title, "field 'mHighlightTitle'", TextView.class);
    target.mHighlightViewPager = Utils.findRequiredViewAsType(source, R.id.include_torch_news_highlight_viewpager, "field 'mHighlightViewPager'", ZoomViewPager.class);
    view = Utils.findRequiredView(source, R.id.include_torch_news_highlight_left_arrow_button, "field 'mLeftArrowNextButton' and method 'leftButtonClick'");
    target.mLeftArrowNextButton = Utils.castView(view, R.id.include_torch_news_highlight_left_arrow_button, "field 'mLeftArrowNextButton'", LinearLayout.class);
    leftArrowButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The arrow handlers take no arguments, unlike the search handler, so the clicked view is
        // not forwarded.
        target.leftButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.include_torch_news_highlight_right_arrow_button, "field 'mRightArrowNextButton' and method 'rightButtonClick'");
    target.mRightArrowNextButton = Utils.castView(view, R.id.include_torch_news_highlight_right_arrow_button, "field 'mRightArrowNextButton'", LinearLayout.class);
    rightArrowButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.rightButtonClick();
      }
    });
    target.mCategoryNameTextView = Utils.findRequiredViewAsType(source, R.id.category_name_textview, "field 'mCategoryNameTextView'", TextView.class);
    target.mSearchTitleTextView = Utils.findRequiredViewAsType(source, R.id.search_title_textview, "field 'mSearchTitleTextView'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.torch_news_newsroom_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.mRecyclerViewCopyright = Utils.findRequiredViewAsType(source, R.id.torch_news_newsroom_recyclerview_copyright, "field 'mRecyclerViewCopyright'", LinearLayout.class);
    target.mListEmptyView = Utils.findRequiredViewAsType(source, R.id.torch_news_newsroom_emptyview, "field 'mListEmptyView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TorchNewsNewsroomFragment target = this.target;
    // A second unbind throws here instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mScrollView = null;
    target.mSearchLayout = null;
    target.mSearchButtonLayout = null;
    target.mSearchInputTextView = null;
    target.mHighlightLayout = null;
    target.mHighlightTitle = null;
    target.mHighlightViewPager = null;
    target.mLeftArrowNextButton = null;
    target.mRightArrowNextButton = null;
    target.mCategoryNameTextView = null;
    target.mSearchTitleTextView = null;
    target.mRecyclerView = null;
    target.mRecyclerViewCopyright = null;
    target.mListEmptyView = null;

    // Listeners are detached before the references are dropped, so the views stop holding
    // anonymous listeners that capture the fragment.
    searchInputLayoutView.setOnClickListener(null);
    searchInputLayoutView = null;
    leftArrowButtonView.setOnClickListener(null);
    leftArrowButtonView = null;
    rightArrowButtonView.setOnClickListener(null);
    rightArrowButtonView = null;

    // Base class unbinding runs last, after this class has cleared its own fields.
    super.unbind();
  }
}
