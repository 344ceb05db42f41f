/*
 * Binds a single VenuesDetailMapFragment to the LocationSuccessListener callback, and create is
 * the only way to build one.
 */
package unnamed;

import com.nhn.android.maps.maplib.NGeoPoint;
import com.renvitia.mobileguide.mga.ui.common.listener.LocationSuccessListener;
import com.renvitia.mobileguide.mga.ui.phone.venues.fullmap.VenuesDetailMapFragment;

/**
 * Passes the NGeoPoint from a location success callback to updateDistance on the captured
 * VenuesDetailMapFragment.
 */
public final class VenuesDetailMapLocationListener implements LocationSuccessListener {
  private final VenuesDetailMapFragment fragment;

  private VenuesDetailMapLocationListener(VenuesDetailMapFragment fragment) {
    this.fragment = fragment;
  }

  public static LocationSuccessListener create(VenuesDetailMapFragment fragment) {
    return new VenuesDetailMapLocationListener(fragment);
  }

  /**
   * The point is forwarded as received, with no null check, so updateDistance sees exactly what
   * the location source delivered.
   */
  @Override
  public void onLocationSuccess(NGeoPoint point) {
    fragment.updateDistance(point);
  }
}
