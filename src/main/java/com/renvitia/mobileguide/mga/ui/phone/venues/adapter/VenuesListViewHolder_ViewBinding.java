/*
 * Connects a VenuesListViewHolder to the views of its row layout and disconnects them again. The
 * constructor fills each bound field from the given root view; every lookup except the second
 * pictogram row is required, so a missing view fails at construction. A missing second row only
 * leaves that field null, which bindVenue then treats as no pictograms on phone. unbind clears all
 * six fields and may run just once.
 */
package com.renvitia.mobileguide.mga.ui.phone.venues.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.customview.thumbnailview.ThumbnailView;

public class VenuesListViewHolder_ViewBinding implements Unbinder {
  private VenuesListViewHolder target;

  @UiThread
  public VenuesListViewHolder_ViewBinding(VenuesListViewHolder target, View source) {
    this.target = target;

    target.mRootView = Utils.findRequiredView(source, R.id.item_venues_main_root_view, "field 'mRootView'");
    target.mThumbnailImage = Utils.findRequiredViewAsType(source, R.id.item_venues_main_thumbnail_image, "field 'mThumbnailImage'", ThumbnailView.class);
    target.mPictogramFirstLayout = Utils.findRequiredViewAsType(source, R.id.item_venues_main_pictogram_first_layout, "field 'mPictogramFirstLayout'", LinearLayout.class);
    // Optional lookup: a layout without this row yields null instead of an error.
    target.mPictogramSecondLayout = Utils.findOptionalViewAsType(source, R.id.item_venues_main_pictogram_second_layout, "field 'mPictogramSecondLayout'", LinearLayout.class);
    target.mClusterNameText = Utils.findRequiredViewAsType(source, R.id.item_venues_main_cluster_name_text, "field 'mClusterNameText'", TextView.class);
    target.mVenueNameText = Utils.findRequiredViewAsType(source, R.id.item_venues_main_venue_name_text, "field 'mVenueNameText'", TextView.class);
  }

  @Override
  @CallSuper public void unbind() {
    VenuesListViewHolder target = this.target;
    // Since the first unbind nulls target, a repeated call fails with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRootView = null;
    target.mThumbnailImage = null;
    target.mPictogramFirstLayout = null;
    target.mPictogramSecondLayout = null;
    target.mClusterNameText = null;
    target.mVenueNameText = null;
  }
}
