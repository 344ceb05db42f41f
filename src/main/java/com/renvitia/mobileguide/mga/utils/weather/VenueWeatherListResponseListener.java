/*
 * Callback that delivers a whole list of venue weather entries in one call; the list may be null.
 */
package com.renvitia.mobileguide.mga.utils.weather;

import android.support.annotation.Nullable;

import com.renvitia.mobileguide.mga.module.network.model.response.ResVenueWeatherListElement;

import java.util.ArrayList;

public interface VenueWeatherListResponseListener {
    void onResponse(@Nullable ArrayList<ResVenueWeatherListElement.VenueWeather> venueWeatherList);
}
