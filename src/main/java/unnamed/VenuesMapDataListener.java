/*
 * Receives a venue list response and forwards the list and the error together to the static
 * onVenueListResponse of the captured VenuesMapFragment.
 */
package unnamed;

import com.renvitia.mobileguide.mga.ui.phone.venues.listener.VenuesDataResponseListener;
import com.renvitia.mobileguide.mga.ui.phone.venues.map.VenuesMapFragment;

import java.util.ArrayList;

public final class VenuesMapDataListener implements VenuesDataResponseListener {
  private final VenuesMapFragment fragment;

  private VenuesMapDataListener(VenuesMapFragment fragment) {
    this.fragment = fragment;
  }

  public static VenuesDataResponseListener create(VenuesMapFragment fragment) {
    return new VenuesMapDataListener(fragment);
  }

  /**
   * List and error arrive in one call and both go on unchanged, so onVenueListResponse decides
   * which one to act on.
   */
  @Override
  public void onResponseList(ArrayList list, Throwable error) {
    VenuesMapFragment.onVenueListResponse(fragment, list, error);
  }
}
