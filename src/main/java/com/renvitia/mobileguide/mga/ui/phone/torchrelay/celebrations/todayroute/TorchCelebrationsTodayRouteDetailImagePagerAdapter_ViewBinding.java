/*
 * Binds the pager adapter's three thumbnail fields to views in an inflated page and clears them
 * again on unbind. The main image view is required, so a page without it fails at lookup. The
 * second and third views are optional and stay null when the layout lacks them. Each
 * instantiateItem call builds a new binding that overwrites the fields, and unbind may run only
 * once per binding, since a second call throws IllegalStateException.
 */
package com.renvitia.mobileguide.mga.ui.phone.torchrelay.celebrations.todayroute;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.customview.thumbnailview.ThumbnailView;

public class TorchCelebrationsTodayRouteDetailImagePagerAdapter_ViewBinding implements Unbinder {
  private TorchCelebrationsTodayRouteDetailImagePagerAdapter target;

  @UiThread
  public TorchCelebrationsTodayRouteDetailImagePagerAdapter_ViewBinding(
      TorchCelebrationsTodayRouteDetailImagePagerAdapter target, View source) {
    this.target = target;

    target.mBgImageView = Utils.findRequiredViewAsType(source, R.id.item_torch_celebrations_today_route_detail_image, "field 'mBgImageView'", ThumbnailView.class);
    target.mBgImageView2 = Utils.findOptionalViewAsType(source, R.id.item_torch_celebrations_today_route_detail_image2, "field 'mBgImageView2'", ThumbnailView.class);
    target.mBgImageView3 = Utils.findOptionalViewAsType(source, R.id.item_torch_celebrations_today_route_detail_image3, "field 'mBgImageView3'", ThumbnailView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TorchCelebrationsTodayRouteDetailImagePagerAdapter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBgImageView = null;
    target.mBgImageView2 = null;
    target.mBgImageView3 = null;
  }
}
