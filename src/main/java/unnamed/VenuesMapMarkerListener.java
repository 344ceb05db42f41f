/*
 * Supplies the MarkerSelectListener that VenuesMapMarkerPagerAdapter needs in its constructor,
 * bound to one VenuesMapFragment.
 */
package unnamed;

import com.renvitia.mobileguide.mga.ui.phone.venues.VenueData;
import com.renvitia.mobileguide.mga.ui.phone.venues.map.VenuesMapFragment;

/**
 * Adapts the marker pager's select callback: a venue chosen there triggers the fragment's
 * startDetailActivity.
 */
public final class VenuesMapMarkerListener implements VenuesMapMarkerPagerAdapter.MarkerSelectListener {
  private final VenuesMapFragment fragment;

  private VenuesMapMarkerListener(VenuesMapFragment fragment) {
    this.fragment = fragment;
  }

  public static VenuesMapMarkerPagerAdapter.MarkerSelectListener create(VenuesMapFragment fragment) {
    return new VenuesMapMarkerListener(fragment);
  }

  /**
   * Calls an instance method on the fragment directly, passing the selected VenueData unchanged.
   */
  @Override
  public void onVenueSelected(VenueData data) {
    fragment.startDetailActivity(data);
  }
}
