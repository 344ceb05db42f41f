package com.renvitia.mobileguide.mga.utils.weather;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.renvitia.mobileguide.mga.module.network.NetworkManager;
import com.renvitia.mobileguide.mga.module.network.model.response.ResVenueWeatherListElement;
import com.renvitia.mobileguide.mga.utils.LogHelper;
import com.renvitia.mobileguide.mga.utils.PreferenceHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;

/**
 * Enum singleton that caches the weather list for one competition code and refetches when that
 * code changes.
 */
public enum WeatherHelper {
    INSTANCE;

    private final String logTag;

    private String compCode;
    private ArrayList<ResVenueWeatherListElement.VenueWeather> weatherList;

    private WeatherHelper() {
        logTag = WeatherHelper.class.getSimpleName();
    }

    /**
     * 저장된 날씨 리스트를 리턴한다
     * @return 날씨 리스트
     */
    @NonNull
    public ArrayList<ResVenueWeatherListElement.VenueWeather> getWeatherList() {
        // Returns a copy, which is empty but never null before the first successful fetch.
        final ArrayList<ResVenueWeatherListElement.VenueWeather> venueWeatherList = new ArrayList<>();

        if (weatherList != null) {
            venueWeatherList.addAll(weatherList);
        }

        return venueWeatherList;
    }

    /**
     * 저장되어 있던 날씨 리스트를 리턴하거나
     * 저장된 날씨 리스트가 없거나 기존 리스트와 대회 코드가 다르면 새로 서버에서 받아온다
     * @param listener VenueWeatherListResponseListener
     */
    public void requestWeatherList(VenueWeatherListResponseListener listener) {
        // A cache hit calls the listener at once on the caller's thread; a fetch calls it later on
        // the main thread.
        if (weatherList == null || isCompCodeChanged()) {
            fetchWeatherList(listener);
        }
        else {
            if (listener != null) {
                // Unlike getWeatherList, this hands over the cached list itself, so listeners must
                // not modify it.
                listener.onResponse(weatherList);
            }
        }
    }

    /**
     * 저장되어 있던 경기장 코드와 매치되는 날씨 정보를 리턴하거나
     * 저장된 날씨 정보가 없거나 기존 리스트와 대회 코드가 다르면 새로 서버에서 받아온다
     * @param venueCode 검색할 경기장 코드
     * @param listener VenueWeatherItemResponseListener
     */
    public void requestWeatherFromVenueCode(String venueCode, final VenueWeatherItemResponseListener listener) {
        requestWeatherList(list -> findWeatherByVenueCode(venueCode, listener, list));
    }

    /**
     * 주어진 날씨 리스트에서 경기장 코드와 매치되는 날씨 정보를 리턴한다
     * @param venueCode 검색할 경기장 코드
     * @param listener VenueWeatherItemResponseListener
     * @param weatherList 날씨 리스트
     */
    public static void findWeatherByVenueCode(String venueCode, final VenueWeatherItemResponseListener listener, ArrayList<ResVenueWeatherListElement.VenueWeather> weatherList) {
        ResVenueWeatherListElement.VenueWeather weather = null;

        if (weatherList != null) {
            for (final ResVenueWeatherListElement.VenueWeather item : weatherList) {
                // The first matching entry wins.
                if (TextUtils.equals(item.venueCode, venueCode)) {
                    weather = item;
                    break;
                }
            }
        }

        // The listener is still called when nothing matched, with null.
        if (listener != null) {
            listener.onResponse(weather);
        }
    }

    /**
     * 날씨 리스트를 서버에서 받아온다
     * @param listener VenueWeatherListResponseListener
     */
    private void fetchWeatherList(VenueWeatherListResponseListener listener) {
        final ArrayList<ResVenueWeatherListElement.VenueWeather> venueWeatherList = new ArrayList<>();

        // The code is stored with the list, on completion. If the request fails, weatherList and
        // compCode are left unchanged, so the next request fetches again.
        final String requestCompCode = PreferenceHelper.INSTANCE.getCurCompCode();

        Observable<ResVenueWeatherListElement> observable =
            NetworkManager.INSTANCE.getNetworkService("/json/home/").venueWeatherList(requestCompCode);

        // Items are gathered into a local list and published to the cache only on completion, so a
        // failed request never leaves a partial list cached.
        observable
            .map(element -> element.body.venueWeatherList)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                venueWeatherList::addAll,
                throwable -> {
                    LogHelper.e(logTag, "Exception: " + throwable.getMessage());
                    if (listener != null) {
                        listener.onResponse(null);
                    }
                },
                () -> {
                    // A new list is assigned instead of clearing the old one, so lists already
                    // handed to listeners are not altered.
                    compCode = requestCompCode;
                    weatherList = new ArrayList<>();
                    weatherList.addAll(venueWeatherList);
                    if (listener != null) {
                        listener.onResponse(weatherList);
                    }
                });
    }

    /**
     * 대회 코드가 변경되었는지 여부를 리턴한다
     * @return 대회 코드가 변경되었는지 여부
     */
    private boolean isCompCodeChanged() {
        String currentCompCode = PreferenceHelper.INSTANCE.getCurCompCode();
        return !TextUtils.equals(compCode, currentCompCode);
    }
}
