/*
 * Callback interface that delivers one venue weather entry; the delivered value may be null.
 */
package com.renvitia.mobileguide.mga.utils.weather;

import android.support.annotation.Nullable;

import com.renvitia.mobileguide.mga.module.network.model.response.ResVenueWeatherListElement;

public interface VenueWeatherItemResponseListener {
    void onResponse(@Nullable ResVenueWeatherListElement.VenueWeather venueWeather);
}
