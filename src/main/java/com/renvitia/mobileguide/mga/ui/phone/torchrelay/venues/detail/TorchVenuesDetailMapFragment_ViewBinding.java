/*
 * Finds the map detail fragment's views in the inflated layout by id and stores them in the
 * fragment's fields, then clears those fields again on unbind. The constructor lets the base
 * binding handle its part of the same source first and then fills this fragment's fields. Unbind
 * reverses that order, clearing these fields before handing over to the base. A binding can be
 * unbound only once.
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

public class TorchVenuesDetailMapFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Set in the constructor and nulled by unbind; a null value is how a second unbind is detected.
   */
  private TorchVenuesDetailMapFragment target;

  @UiThread
  public TorchVenuesDetailMapFragment_ViewBinding(TorchVenuesDetailMapFragment target,
      View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is absent from source or, for the typed lookups, if the view is
    // not of the given class; the quoted field name goes into that error message.
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.transport_detail_map, "field 'mMapView'", NMapView.class);
    target.mMapThumbnailView = Utils.findRequiredViewAsType(source, R.id.transport_detail_map_thumbnail, "field 'mMapThumbnailView'", ThumbnailView.class);
    // Bound as a plain View, so any view type with this id is accepted.
    target.mMapLogoLayout = Utils.findRequiredView(source, R.id.transport_detail_map_naver_logo_layout, "field 'mMapLogoLayout'");
    target.mTitleText = Utils.findRequiredViewAsType(source, R.id.transport_detail_map_title_text, "field 'mTitleText'", TextView.class);
    target.mDirectionTypeText = Utils.findRequiredViewAsType(source, R.id.transport_detail_map_direction_type_text, "field 'mDirectionTypeText'", TextView.class);
    target.mTelNumberText = Utils.findRequiredViewAsType(source, R.id.transport_detail_map_tel_number_text, "field 'mTelNumberText'", TextView.class);
    target.mDistanceText = Utils.findRequiredViewAsType(source, R.id.transport_detail_map_distance_text, "field 'mDistanceText'", TextView.class);
    target.mAddressText = Utils.findRequiredViewAsType(source, R.id.transport_detail_map_address_text, "field 'mAddressText'", TextView.class);
    target.mTelNumberSplit = Utils.findRequiredView(source, R.id.transport_detail_map_tel_number_split, "field 'mTelNumberSplit'");
    target.mDistanceSplit = Utils.findRequiredView(source, R.id.transport_detail_map_distance_split, "field 'mDistanceSplit'");
  }

  @Override
  public void unbind() {
    TorchVenuesDetailMapFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later call to unbind sees null and throws.
    this.target = null;

    target.mMapView = null;
    target.mMapThumbnailView = null;
    target.mMapLogoLayout = null;
    target.mTitleText = null;
    target.mDirectionTypeText = null;
    target.mTelNumberText = null;
    target.mDistanceText = null;
    target.mAddressText = null;
    target.mTelNumberSplit = null;
    target.mDistanceSplit = null;

    super.unbind();
  }
}
