package com.renvitia.mobileguide.mga.utils.map.listener;

import android.support.annotation.Nullable;

/**
 * Events of the map web page (its app-scheme calls and load results), and the actions of the map's
 * network error view.
 */
public interface MapSchemeListener {

    /**
     * The map page finished loading, or failed to.
     */
    void onMapFinishLoading(boolean isSuccess);

    /**
     * A pin was focused on the map; type is null when the page sends none.
     */
    void onMapPinFocusChanged(String code, @Nullable String type);

    /**
     * The page asked for a URL that is not a map scheme call.
     */
    void onUnknownUrlResponse(String url);

    void retryRequest();

    void showSystemSettings();
}
