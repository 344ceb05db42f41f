/*
 * Weather response listener bound to one VenuesInfoFragment; each VenueWeather received in
 * onResponse is passed with that fragment to the static updateWeather.
 */
package unnamed;

import com.renvitia.mobileguide.mga.module.network.model.response.ResVenueWeatherListElement;
import com.renvitia.mobileguide.mga.ui.phone.venues.detail.VenuesInfoFragment;
import com.renvitia.mobileguide.mga.utils.weather.VenueWeatherItemResponseListener;

public final class VenuesInfoWeatherListener implements VenueWeatherItemResponseListener {
  private final VenuesInfoFragment fragment;

  private VenuesInfoWeatherListener(VenuesInfoFragment fragment) {
    this.fragment = fragment;
  }

  public static VenueWeatherItemResponseListener create(VenuesInfoFragment fragment) {
    return new VenuesInfoWeatherListener(fragment);
  }

  /**
   * Passes the response object as is; no null or empty check happens here.
   */
  @Override
  public void onResponse(ResVenueWeatherListElement.VenueWeather weather) {
    VenuesInfoFragment.updateWeather(fragment, weather);
  }
}
