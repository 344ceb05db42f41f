/*
 * Binds the news list fragment's view fields to the views found by id under the given root, and
 * routes taps on the search bar and on the two highlight arrow buttons to the fragment's handlers.
 * Each lookup is required, so a missing id or a wrong view type throws during construction. unbind
 * nulls every field, removes the three listeners through the views kept in this class's own
 * fields, and then calls the base binding's unbind. It may run only once, because a second call
 * finds the target cleared and throws.
 */
package com.renvitia.mobileguide.mga.ui.phone.news.newslist;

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

public class NewsFragment_ViewBinding extends BaseFragment_ViewBinding {
  private NewsFragment target;

  /**
   * These three hold the clickable views so unbind can detach their listeners; they are the same
   * objects stored in the fragment's typed fields.
   */
  private View searchButtonLayout;
  private View leftArrowButton;
  private View rightArrowButton;

  @UiThread
  public NewsFragment_ViewBinding(final NewsFragment target, View source) {
    // Base fields are bound first; unbind mirrors this by calling super.unbind after it clears
    // this class's fields.
    super(target, source);

    this.target = target;

    View view;
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.news_refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.news_scrollview, "field 'mScrollView'", NestedScrollView.class);
    // One lookup serves both the RelativeLayout field and the click listener, so both refer to the
    // same view.
    view = Utils.findRequiredView(source, R.id.include_torch_news_search_input_layout, "field 'mSearchButtonLayout' and method 'onSearchClick'");
    target.mSearchButtonLayout = Utils.castView(view, R.id.include_torch_news_search_input_layout, "field 'mSearchButtonLayout'", RelativeLayout.class);
    searchButtonLayout = view;
    // Debounced, so a burst of taps calls onSearchClick once; the handler receives the tapped
    // view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSearchClick(v);
      }
    });
    target.mSearchInputTextView = Utils.findRequiredViewAsType(source, R.id.include_torch_news_search_input_textview, "field 'mSearchInputTextView'", TextView.class);
    target.mHighlightLayout = Utils.findRequiredViewAsType(source, R.id.include_torch_news_highlight_layout, "field 'mHighlightLayout'", LinearLayout.class);
    target.mHighlightTitle = Utils.findRequiredViewAsType(source, R.id.include_torch_news_highlight_title, "field 'mHighlightTitle'", TextView.class);
    target.mHighlightViewPager = Utils.findRequiredViewAsType(source, R.id.include_torch_news_highlight_viewpager, "field 'mHighlightViewPager'", ZoomViewPager.class);
    view = Utils.findRequiredView(source, R.id.include_torch_news_highlight_left_arrow_button, "field 'mLeftArrowNextButton' and method 'leftButtonClick'");
    target.mLeftArrowNextButton = Utils.castView(view, R.id.include_torch_news_highlight_left_arrow_button, "field 'mLeftArrowNextButton'", LinearLayout.class);
    leftArrowButton = view;
    // Unlike the search handler, the arrow handlers take no argument, so the clicked view is not
    // passed on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.leftButtonClick();
      }
    });
    // view is reused for each clickable lookup, so each view is stored in its own field before the
    // next reassignment; otherwise unbind could not reach it.
    view = Utils.findRequiredView(source, R.id.include_torch_news_highlight_right_arrow_button, "field 'mRightArrowNextButton' and method 'rightButtonClick'");
    target.mRightArrowNextButton = Utils.castView(view, R.id.include_torch_news_highlight_right_arrow_button, "field 'mRightArrowNextButton'", LinearLayout.class);
    rightArrowButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.rightButtonClick();
      }
    });
    target.mCategoryNameTextView = Utils.findRequiredViewAsType(source, R.id.category_name_textview, "field 'mCategoryNameTextView'", TextView.class);
    target.mSearchTitleTextView = Utils.findRequiredViewAsType(source, R.id.search_title_textview, "field 'mSearchTitleTextView'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.news_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.mRecyclerViewCopyright = Utils.findRequiredViewAsType(source, R.id.news_recyclerview_copyright, "field 'mRecyclerViewCopyright'", LinearLayout.class);
    target.mListEmptyView = Utils.findRequiredViewAsType(source, R.id.news_emptyview, "field 'mListEmptyView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    NewsFragment target = this.target;
    // Thrown on a second unbind, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mScrollView = null;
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

    // Each clickable view loses its listener, which holds the fragment, before the reference kept
    // here is dropped.
    searchButtonLayout.setOnClickListener(null);
    searchButtonLayout = null;
    leftArrowButton.setOnClickListener(null);
    leftArrowButton = null;
    rightArrowButton.setOnClickListener(null);
    rightArrowButton = null;

    // Base bindings are released last, in reverse of the constructor's order.
    super.unbind();
  }
}
