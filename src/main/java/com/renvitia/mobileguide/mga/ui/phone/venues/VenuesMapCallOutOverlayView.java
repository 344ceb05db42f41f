/*
 * Venue-screen callout view for a map overlay item; it adds no behaviour of its own and passes
 * every argument on to MapCallOutOverlayView.
 */
package com.renvitia.mobileguide.mga.ui.phone.venues;

import android.content.Context;
import android.graphics.Rect;

import com.nhn.android.maps.NMapOverlay;
import com.nhn.android.maps.NMapOverlayItem;
import com.renvitia.mobileguide.mga.module.map.MapCallOutOverlayView;

public class VenuesMapCallOutOverlayView extends MapCallOutOverlayView {

  public VenuesMapCallOutOverlayView(Context context) {

    // The context-only form passes null overlay, item and bounds to the full constructor.
    this(context, null, null, null);
  }

  public VenuesMapCallOutOverlayView(Context context, NMapOverlay itemOverlay, NMapOverlayItem item, Rect itemBounds) {

    super(context, itemOverlay, item, itemBounds);
  }
}
