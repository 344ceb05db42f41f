/*
 * Turns a LocationSuccessListener callback into a call to the static onLocationReceived of one
 * VenuesDetailNavigateFragment, passing the received NGeoPoint unchanged.
 */
package unnamed;

import com.nhn.android.maps.maplib.NGeoPoint;
import com.renvitia.mobileguide.mga.ui.common.listener.LocationSuccessListener;
import com.renvitia.mobileguide.mga.ui.phone.venues.navigate.VenuesDetailNavigateFragment;

public final class VenuesDetailNavigateLocationListener implements LocationSuccessListener {
  private final VenuesDetailNavigateFragment fragment;

  private VenuesDetailNavigateLocationListener(VenuesDetailNavigateFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * Each create call yields a new listener bound to the given fragment.
   */
  public static LocationSuccessListener create(VenuesDetailNavigateFragment fragment) {
    return new VenuesDetailNavigateLocationListener(fragment);
  }

  @Override
  public void onLocationSuccess(NGeoPoint point) {
    VenuesDetailNavigateFragment.onLocationReceived(fragment, point);
  }
}
