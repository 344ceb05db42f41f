/*
 * Click listener binding a VenuesMapMarkerViewHolder to one VenueData; clicks go to the holder
 * class's static onRootClick with the holder, the data and the view.
 */
package unnamed;

import android.view.View;

import com.renvitia.mobileguide.mga.ui.phone.venues.VenueData;
import com.renvitia.mobileguide.mga.ui.phone.venues.map.VenuesMapMarkerViewHolder;

public final class VenuesMapMarkerClickListener implements View.OnClickListener {
  private final VenuesMapMarkerViewHolder holder;

  /**
   * Captured at creation, so the click reports the venue the holder showed when this listener was
   * made.
   */
  private final VenueData data;

  private VenuesMapMarkerClickListener(VenuesMapMarkerViewHolder holder, VenueData data) {
    this.holder = holder;
    this.data = data;
  }

  public static View.OnClickListener create(VenuesMapMarkerViewHolder holder, VenueData data) {
    return new VenuesMapMarkerClickListener(holder, data);
  }

  @Override
  public void onClick(View view) {
    VenuesMapMarkerViewHolder.onRootClick(holder, data, view);
  }
}
