/*
 * Connects the detail fragment to its layout: it looks up the pager and the two arrow buttons in
 * the source view, casts them into the fragment's fields, and routes clicks on both arrows to
 * onArrowButtonClick. unbind reverses this by clearing the fields and the listeners.
 */
package com.renvitia.mobileguide.mga.ui.phone.torchrelay.news.detail;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.base.BaseFragment_ViewBinding;
import com.renvitia.mobileguide.mga.ui.common.customview.ZoomViewPager;

public class TorchNewsPhotoVideoDetailFragment_ViewBinding extends BaseFragment_ViewBinding {
  private TorchNewsPhotoVideoDetailFragment target;

  /**
   * The arrow views are kept here so that unbind can detach their click listeners after the
   * fragment fields have been cleared.
   */
  private View leftArrowButtonView;

  private View rightArrowButtonView;

  @UiThread
  public TorchNewsPhotoVideoDetailFragment_ViewBinding(final TorchNewsPhotoVideoDetailFragment target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.torch_news_photo_video_detail_viewpager, "field 'mViewPager'", ZoomViewPager.class);
    // The description string is used only in the error message raised when the required view is
    // missing or has the wrong type.
    view = Utils.findRequiredView(source, R.id.torch_news_photo_video_detail_left_arrow_button, "field 'mLeftArrowNextButton' and method 'onArrowButtonClick'");
    target.mLeftArrowNextButton = Utils.castView(view, R.id.torch_news_photo_video_detail_left_arrow_button, "field 'mLeftArrowNextButton'", LinearLayout.class);
    leftArrowButtonView = view;
    // The debouncing listener suppresses rapid repeat taps, so a quick double tap does not move
    // the pager two pages.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onArrowButtonClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.torch_news_photo_video_detail_right_arrow_button, "field 'mRightArrowNextButton' and method 'onArrowButtonClick'");
    target.mRightArrowNextButton = Utils.castView(view, R.id.torch_news_photo_video_detail_right_arrow_button, "field 'mRightArrowNextButton'", LinearLayout.class);
    rightArrowButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onArrowButtonClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    TorchNewsPhotoVideoDetailFragment target = this.target;
    // A second unbind throws, because target was cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mLeftArrowNextButton = null;
    target.mRightArrowNextButton = null;

    leftArrowButtonView.setOnClickListener(null);
    leftArrowButtonView = null;
    rightArrowButtonView.setOnClickListener(null);
    rightArrowButtonView = null;

    // Parent bindings are released only after this class has cleared its own fields and listeners.
    super.unbind();
  }
}
