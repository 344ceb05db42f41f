/*
 * Copies the six marker detail views out of an inflated layout into the fields of a
 * VenuesMapMarkerViewHolder, and clears them again on unbind. The constructor looks up each view
 * by resource id through ButterKnife's Utils. The typed lookups also check the view's class.
 * unbind then drops the references so the holder no longer keeps the views alive.
 */
package com.renvitia.mobileguide.mga.ui.phone.venues.map;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.customview.thumbnailview.ThumbnailView;

public class VenuesMapMarkerViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets it to null, which is how a second unbind call is detected and
   * rejected.
   */
  private VenuesMapMarkerViewHolder target;

  @UiThread public VenuesMapMarkerViewHolder_ViewBinding(VenuesMapMarkerViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent from source. The typed
    // lookups also throw if the view has another class. So the layout must contain all six ids.
    target.mRootView = Utils.findRequiredView(source, R.id.item_venues_map_marker_detail_root_layout, "field 'mRootView'");
    target.mThumbnailView = Utils.findRequiredViewAsType(source, R.id.item_venues_map_marker_detail_thumbnail_image, "field 'mThumbnailView'", ThumbnailView.class);
    target.mClusterText = Utils.findRequiredViewAsType(source, R.id.item_venues_map_marker_detail_cluster_text, "field 'mClusterText'", TextView.class);
    target.mVenueNameText = Utils.findRequiredViewAsType(source, R.id.item_venues_map_marker_detail_venue_name_text, "field 'mVenueNameText'", TextView.class);
    target.mPictogramFirstLayout = Utils.findRequiredViewAsType(source, R.id.item_venues_map_marker_detail_pictogram_first_layout, "field 'mPictogramFirstLayout'", LinearLayout.class);
    target.mPictogramSecondLayout = Utils.findRequiredViewAsType(source, R.id.item_venues_map_marker_detail_pictogram_second_layout, "field 'mPictogramSecondLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper public void unbind() {
    VenuesMapMarkerViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRootView = null;
    target.mThumbnailView = null;
    target.mClusterText = null;
    target.mVenueNameText = null;
    target.mPictogramFirstLayout = null;
    target.mPictogramSecondLayout = null;
  }
}
