/*
 * Connects the location fragment's four annotated fields to views in its inflated layout and
 * clears them again on unbind. The constructor has to run after the view exists: each lookup fails
 * if its id is missing and, for typed lookups, if the view has another type.
 */
package com.renvitia.mobileguide.mga.ui.phone.torchrelay.venues.detail;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.nhn.android.maps.NMapView;
import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.base.BaseFragment_ViewBinding;
import com.renvitia.mobileguide.mga.ui.common.customview.thumbnailview.ThumbnailView;

public class TorchVenuesLocationFragment_ViewBinding extends BaseFragment_ViewBinding {
  private TorchVenuesLocationFragment target;

  @UiThread
  public TorchVenuesLocationFragment_ViewBinding(TorchVenuesLocationFragment target, View source) {
    super(target, source);

    this.target = target;

    target.mLocationText = Utils.findRequiredViewAsType(source, R.id.venues_detail_location_text, "field 'mLocationText'", TextView.class);
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.venues_detail_location_map, "field 'mMapView'", NMapView.class);
    target.mMapThumbnail = Utils.findRequiredViewAsType(source, R.id.venues_detail_location_map_thumbnail, "field 'mMapThumbnail'", ThumbnailView.class);
    target.mMapLogoLayout = Utils.findRequiredView(source, R.id.venues_detail_location_map_naver_logo_layout, "field 'mMapLogoLayout'");
  }

  @Override
  public void unbind() {
    TorchVenuesLocationFragment target = this.target;
    // A second unbind throws because the first set target to null; the base binding is released
    // only after this class's fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLocationText = null;
    target.mMapView = null;
    target.mMapThumbnail = null;
    target.mMapLogoLayout = null;

    super.unbind();
  }
}
