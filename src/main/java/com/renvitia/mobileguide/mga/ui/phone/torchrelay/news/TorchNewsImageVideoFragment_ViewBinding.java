/*
 * Binds the views of TorchNewsImageVideoFragment from its layout and routes clicks on the two
 * highlight arrow buttons to the fragment's handlers. The constructor looks up each required view
 * by id and stores it in the fragment's fields. unbind reverses this by clearing those fields and
 * detaching the click listeners before handing off to the base binding. The binding keeps its own
 * references to the arrow views because the fragment's fields are nulled before the listeners are
 * removed.
 */
package com.renvitia.mobileguide.mga.ui.phone.torchrelay.news;

import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.base.BaseFragment_ViewBinding;
import com.renvitia.mobileguide.mga.ui.common.customview.ZoomViewPager;

public class TorchNewsImageVideoFragment_ViewBinding extends BaseFragment_ViewBinding {
  private TorchNewsImageVideoFragment fragment;

  /**
   * Kept apart from the fragment's field so that unbind can still reach the view and remove its
   * click listener after that field has been cleared.
   */
  private View leftArrowButtonView;

  private View rightArrowButtonView;

  @UiThread
  public TorchNewsImageVideoFragment_ViewBinding(final TorchNewsImageVideoFragment target,
      View source) {
    super(target, source);

    this.fragment = target;

    // Reused for both arrow buttons: each is first found as a plain View so a listener can be
    // attached, then cast to LinearLayout for the fragment field.
    View view;
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.torch_news_photo_video_refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.torch_news_photo_video_scrollview, "field 'mScrollView'", NestedScrollView.class);
    target.mHighlightLayout = Utils.findRequiredViewAsType(source, R.id.include_torch_news_highlight_layout, "field 'mHighlightLayout'", LinearLayout.class);
    target.mHighlightTitle = Utils.findRequiredViewAsType(source, R.id.include_torch_news_highlight_title, "field 'mHighlightTitle'", TextView.class);
    target.mHighlightViewPager = Utils.findRequiredViewAsType(source, R.id.include_torch_news_highlight_viewpager, "field 'mHighlightViewPager'", ZoomViewPager.class);
    // The message names both the field and the click handler, so a missing id reports everything
    // that depends on it.
    view = Utils.findRequiredView(source, R.id.include_torch_news_highlight_left_arrow_button, "field 'mLeftArrowNextButton' and method 'onLeftArrowButtonClick'");
    target.mLeftArrowNextButton = Utils.castView(view, R.id.include_torch_news_highlight_left_arrow_button, "field 'mLeftArrowNextButton'", LinearLayout.class);
    leftArrowButtonView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a fast double tap calls onLeftArrowButtonClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onLeftArrowButtonClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.include_torch_news_highlight_right_arrow_button, "field 'mRightArrowNextButton' and method 'onRightArrowButtonClick'");
    target.mRightArrowNextButton = Utils.castView(view, R.id.include_torch_news_highlight_right_arrow_button, "field 'mRightArrowNextButton'", LinearLayout.class);
    rightArrowButtonView = view;
    // The right arrow uses the same debounced wiring and calls onRightArrowButtonClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onRightArrowButtonClick(clickedView);
      }
    });
    target.mCategoryNameTextView = Utils.findRequiredViewAsType(source, R.id.category_name_textview, "field 'mCategoryNameTextView'", TextView.class);
    target.mSearchTitleTextView = Utils.findRequiredViewAsType(source, R.id.search_title_textview, "field 'mSearchTitleTextView'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.torch_news_photo_video_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.mRecyclerViewCopyright = Utils.findRequiredViewAsType(source, R.id.torch_news_photo_video_recyclerview_copyright, "field 'mRecyclerViewCopyright'", LinearLayout.class);
    target.mListEmptyView = Utils.findRequiredViewAsType(source, R.id.torch_news_photo_video_emptyview, "field 'mListEmptyView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TorchNewsImageVideoFragment target = this.fragment;
    // A second unbind throws, because the first one nulls the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;

    target.mRefreshLayout = null;
    target.mScrollView = null;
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

    // The listeners are removed so these views stop holding the anonymous listeners, which capture
    // the fragment.
    leftArrowButtonView.setOnClickListener(null);
    leftArrowButtonView = null;
    rightArrowButtonView.setOnClickListener(null);
    rightArrowButtonView = null;

    super.unbind();
  }
}
