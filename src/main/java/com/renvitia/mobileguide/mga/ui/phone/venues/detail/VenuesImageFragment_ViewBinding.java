/*
 * Binds VenuesImageFragment's pager, indicator and 360 button from the inflated view, and routes
 * button clicks to onClick360. unbind clears the fields and removes the click listener.
 */
package com.renvitia.mobileguide.mga.ui.phone.venues.detail;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.base.BaseFragment_ViewBinding;
import com.renvitia.mobileguide.mga.ui.common.customview.CircleIndicator;
import com.renvitia.mobileguide.mga.ui.common.customview.ZoomViewPager;

public class VenuesImageFragment_ViewBinding extends BaseFragment_ViewBinding {
  private VenuesImageFragment target;

  /**
   * Kept apart from target.mShow360Image so unbind can still detach the click listener after the
   * target reference is gone.
   */
  private View show360ImageView;

  @UiThread
  public VenuesImageFragment_ViewBinding(final VenuesImageFragment target, View source) {
    super(target, source);

    this.target = target;

    target.mImagePager = Utils.findRequiredViewAsType(source, R.id.venues_detail_image_pager, "field 'mImagePager'", ZoomViewPager.class);
    target.mImageIndicator = Utils.findRequiredViewAsType(source, R.id.venues_detail_image_pager_indicator, "field 'mImageIndicator'", CircleIndicator.class);
    // One view serves both a field and a click method, so the error text names both; a missing id
    // throws.
    View view = Utils.findRequiredView(source, R.id.venues_detail_image_360, "field 'mShow360Image' and method 'onClick360'");
    target.mShow360Image = view;
    show360ImageView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has moved past the
    // first, so rapid taps do not open the link twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick360();
      }
    });
  }

  @Override
  public void unbind() {
    VenuesImageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImagePager = null;
    target.mImageIndicator = null;
    target.mShow360Image = null;

    // Removing the listener drops its reference to the fragment.
    show360ImageView.setOnClickListener(null);
    show360ImageView = null;

    super.unbind();
  }
}
