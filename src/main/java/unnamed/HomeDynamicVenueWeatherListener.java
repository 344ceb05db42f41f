/*
 * Weather-list callback that passes the list from the weather request, unchanged and with the
 * bound fragment, to onWeatherListLoaded. Unlike the position-carrying weather listener, it keeps
 * no index.
 */
package unnamed;

import com.renvitia.mobileguide.mga.ui.phone.home.HomeDynamicFragment;
import com.renvitia.mobileguide.mga.utils.weather.VenueWeatherListResponseListener;

import java.util.ArrayList;

public final class HomeDynamicVenueWeatherListener implements VenueWeatherListResponseListener {
  private final HomeDynamicFragment fragment;

  private HomeDynamicVenueWeatherListener(HomeDynamicFragment fragment) {
    this.fragment = fragment;
  }

  public static VenueWeatherListResponseListener create(HomeDynamicFragment fragment) {
    return new HomeDynamicVenueWeatherListener(fragment);
  }

  @Override
  public void onResponse(ArrayList list) {
    HomeDynamicFragment.onWeatherListLoaded(fragment, list);
  }
}
