/*
 * Butter Knife binding for the news fragment: the constructor looks up seven views by id into the
 * fragment's fields and attaches click handlers to four of them, and unbind reverses both steps.
 * Both more-button layouts call viewMoreNews; the arrows call showPrevItem and showNextItem. The
 * four clickable views are also kept in private fields here, so unbind can still reach them after
 * clearing the fragment's fields.
 */
package com.renvitia.mobileguide.mga.ui.phone.torchrelay.home.news;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.base.BaseFragment_ViewBinding;
import com.renvitia.mobileguide.mga.ui.common.customview.ZoomViewPager;

public class TorchHomeNewsFragment_ViewBinding extends BaseFragment_ViewBinding {
  private TorchHomeNewsFragment target;

  private View highlightMoreButtonView;

  private View newsMoreButtonView;

  private View leftArrowButtonView;

  private View rightArrowButtonView;

  @UiThread
  public TorchHomeNewsFragment_ViewBinding(final TorchHomeNewsFragment target, View source) {
    // The base class binds its own views before this class binds the news views.
    super(target, source);

    this.target = target;

    View view;
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.torch_home_news_highlights_pager, "field 'mViewPager'", ZoomViewPager.class);
    view = Utils.findRequiredView(source, R.id.torch_home_news_highlights_more_button_layout, "field 'mHighlightTitleText' and method 'viewMoreNews'");
    target.mHighlightTitleText = view;
    highlightMoreButtonView = view;
    // The debouncing listener ignores a second click that arrives before the first has been
    // handled, so a double tap runs viewMoreNews once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewMoreNews();
      }
    });
    target.mHighlightPagerLayout = Utils.findRequiredView(source, R.id.torch_home_news_highlights_pager_layout, "field 'mHighlightPagerLayout'");
    view = Utils.findRequiredView(source, R.id.torch_home_news_more_button_layout, "field 'mNewsTitleText' and method 'viewMoreNews'");
    target.mNewsTitleText = view;
    newsMoreButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewMoreNews();
      }
    });
    view = Utils.findRequiredView(source, R.id.torch_home_news_highlights_pager_arrow_left_button, "field 'mLeftArrowButton' and method 'showPrevItem'");
    target.mLeftArrowButton = view;
    leftArrowButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showPrevItem();
      }
    });
    view = Utils.findRequiredView(source, R.id.torch_home_news_highlights_pager_arrow_right_button, "field 'mRightArrowButton' and method 'showNextItem'");
    target.mRightArrowButton = view;
    rightArrowButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showNextItem();
      }
    });
    target.mNewsRecycler = Utils.findRequiredViewAsType(source, R.id.torch_home_news_recycler, "field 'mNewsRecycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TorchHomeNewsFragment target = this.target;
    // Binding is single-use: a second unbind throws, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mHighlightTitleText = null;
    target.mHighlightPagerLayout = null;
    target.mNewsTitleText = null;
    target.mLeftArrowButton = null;
    target.mRightArrowButton = null;
    target.mNewsRecycler = null;

    // Listeners are detached through the saved views, since the fragment's fields were already
    // nulled above.
    highlightMoreButtonView.setOnClickListener(null);
    highlightMoreButtonView = null;
    newsMoreButtonView.setOnClickListener(null);
    newsMoreButtonView = null;
    leftArrowButtonView.setOnClickListener(null);
    leftArrowButtonView = null;
    rightArrowButtonView.setOnClickListener(null);
    rightArrowButtonView = null;

    // The base class clears its own bindings last, after this class has released the news views
    // and listeners.
    super.unbind();
  }
}
