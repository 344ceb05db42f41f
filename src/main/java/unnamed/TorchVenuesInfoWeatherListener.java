/*
 * Receives a venue's weather through the VenueWeatherItemResponseListener callback and hands it to
 * TorchVenuesInfoFragment.updateWeather for the fragment captured at creation.
 */
package unnamed;

import com.renvitia.mobileguide.mga.module.network.model.response.ResVenueWeatherListElement;
import com.renvitia.mobileguide.mga.ui.phone.torchrelay.venues.detail.TorchVenuesInfoFragment;
import com.renvitia.mobileguide.mga.utils.weather.VenueWeatherItemResponseListener;

public final class TorchVenuesInfoWeatherListener implements VenueWeatherItemResponseListener {
	private final TorchVenuesInfoFragment fragment;

	private TorchVenuesInfoWeatherListener(TorchVenuesInfoFragment fragment) {
		this.fragment = fragment;
	}

	public static VenueWeatherItemResponseListener create(TorchVenuesInfoFragment fragment) {
		return new TorchVenuesInfoWeatherListener(fragment);
	}

	/**
	 * The weather object goes on exactly as received, null included, with no check or copy made
	 * here.
	 */
	@Override public void onResponse(ResVenueWeatherListElement.VenueWeather weather) {
		TorchVenuesInfoFragment.updateWeather(fragment, weather);
	}
}
