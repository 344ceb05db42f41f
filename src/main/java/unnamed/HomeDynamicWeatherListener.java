/*
 * Weather-list callback that stores a position at creation. When the list arrives, bindWeatherList
 * receives the fragment, that same position and the list, so the reply is bound to the position
 * each instance was created with.
 */
package unnamed;

import com.renvitia.mobileguide.mga.ui.phone.home.HomeDynamicFragment;
import com.renvitia.mobileguide.mga.utils.weather.VenueWeatherListResponseListener;

import java.util.ArrayList;

public final class HomeDynamicWeatherListener implements VenueWeatherListResponseListener {
  private final HomeDynamicFragment fragment;
  private final int position;

  private HomeDynamicWeatherListener(HomeDynamicFragment fragment, int position) {
    this.fragment = fragment;
    this.position = position;
  }

  public static VenueWeatherListResponseListener create(HomeDynamicFragment fragment, int position) {
    return new HomeDynamicWeatherListener(fragment, position);
  }

  @Override
  public void onResponse(ArrayList list) {
    HomeDynamicFragment.bindWeatherList(fragment, position, list);
  }
}
