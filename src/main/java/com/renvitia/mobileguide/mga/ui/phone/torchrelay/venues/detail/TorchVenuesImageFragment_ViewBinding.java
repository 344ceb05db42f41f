/*
 * Binds the image fragment's pager and indicator from the inflated view by id after the base
 * binding, and releases them on unbind before the base unbinds; a missing id or a wrong view class
 * throws during binding.
 */
package com.renvitia.mobileguide.mga.ui.phone.torchrelay.venues.detail;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.base.BaseFragment_ViewBinding;
import com.renvitia.mobileguide.mga.ui.common.customview.CircleIndicator;
import com.renvitia.mobileguide.mga.ui.common.customview.ZoomViewPager;

public class TorchVenuesImageFragment_ViewBinding extends BaseFragment_ViewBinding {
  private TorchVenuesImageFragment target;

  @UiThread
  public TorchVenuesImageFragment_ViewBinding(TorchVenuesImageFragment target, View source) {
    super(target, source);

    this.target = target;

    // The quoted field names appear only in the error thrown on a failed lookup.
    target.mImagePager = Utils.findRequiredViewAsType(source, R.id.venues_detail_image_pager, "field 'mImagePager'", ZoomViewPager.class);
    target.mImageIndicator = Utils.findRequiredViewAsType(source, R.id.venues_detail_image_pager_indicator, "field 'mImageIndicator'", CircleIndicator.class);
  }

  @Override
  public void unbind() {
    TorchVenuesImageFragment target = this.target;
    // Unbinding twice throws, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImagePager = null;
    target.mImageIndicator = null;

    super.unbind();
  }
}
