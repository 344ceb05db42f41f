package unnamed;

import com.renvitia.mobileguide.mga.ui.phone.venues.listener.VenuesDataResponseListener;
import com.renvitia.mobileguide.mga.ui.phone.venues.map.VenuesMapFragment;

import java.util.ArrayList;

/**
 * Ends the fragment's progress when the venue list or the error arrives; the fragment has no
 * method taking them.
 */
public final class VenuesMapDataListener implements VenuesDataResponseListener {
  private final VenuesMapFragment fragment;

  private VenuesMapDataListener(VenuesMapFragment fragment) {
    this.fragment = fragment;
  }

  public static VenuesDataResponseListener create(VenuesMapFragment fragment) {
    return new VenuesMapDataListener(fragment);
  }

  @Override
  public void onResponseList(ArrayList list, Throwable error) {
    fragment.hideProgress();
  }
}
