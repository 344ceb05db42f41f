/*
 * Base for fragments that show a map inside a MapWebView. After the view is created, it waits for
 * the first layout with a nonzero size and calls the subclass's loadMap with that size. On
 * rotation it saves the web view's last evaluated script and waits for a size that fits the new
 * orientation before reloading the map. Through mIsRequestReloadMap, it then replays the saved
 * script once onMapFinishLoading reports that the reload is done. It also receives map scheme
 * callbacks and opens unknown URLs in another app.
 */
package com.renvitia.mobileguide.mga.ui.common.base;

import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewTreeObserver;

import com.nhn.android.maps.maplib.NGeoPoint;
import com.renvitia.mobileguide.mga.ui.common.customview.toolbar.CustomToolbar;
import com.renvitia.mobileguide.mga.utils.DeviceUtils;
import com.renvitia.mobileguide.mga.utils.LogHelper;
import com.renvitia.mobileguide.mga.utils.map.MapWebView;
import com.renvitia.mobileguide.mga.utils.map.listener.MapSchemeListener;

import unnamed.LocationResultForwarder;
import unnamed.RetryRequestForwarder;

public abstract class BaseMapFragment extends BaseFragment
        implements MapSchemeListener {

    private final String logTag = BaseMapFragment.class.getSimpleName();
    /**
     * True only between a rotation-triggered loadMap and the next onMapFinishLoading. It tells
     * that callback to replay lastEvaluatedScript.
     */
    protected boolean mIsRequestReloadMap;
    /**
     * Only overwritten when the web view reports a non-null script, so it can hold a script from
     * before an earlier rotation.
     */
    private String lastEvaluatedScript;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setupMapWebView();
        setRetryRequestListener(RetryRequestForwarder.create(this));
    }

    /**
     * Uses the measured size as it is at call time, so a view not yet laid out passes 0 by 0 to
     * loadMap. A null map view means nothing happens.
     */
    public static void loadMapWithWebViewSize(BaseMapFragment fragment) {
        MapWebView mapWebView = fragment.getMapWebView();
        if (mapWebView != null) {
            fragment.loadMap(mapWebView.getMeasuredWidth(), mapWebView.getMeasuredHeight());
        }
    }

    protected abstract MapWebView getMapWebView();

    protected abstract void loadMap(int width, int height);

    /*
    * 화면 회전 후 WebView 크기가 정해지면 맵을 다시 로드
    */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // A null result keeps whatever script was saved earlier, so the replay uses the most
        // recent non-null one.
        if (getMapWebView().getLastEvaluatedScript() != null) {
            lastEvaluatedScript = getMapWebView().getLastEvaluatedScript();
        }

        super.onConfigurationChanged(newConfig);

        MapWebView mapWebView = getMapWebView();
        mapWebView.setMapSchemeListener(this);

        // Layout passes whose size does not fit the new orientation are ignored. The listener
        // stays registered until one fits, then removes itself so loadMap runs once per rotation.
        mapWebView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int width = mapWebView.getMeasuredWidth();
                int height = mapWebView.getMeasuredHeight();

                if (isMapSizeReady(width, height)) {
                    mapWebView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                    mIsRequestReloadMap = true;
                    loadMap(width, height);
                }
            }
        });
    }

    @Override
    protected CustomToolbar getToolbar() {
        return null;
    }

    @Override
    public void onMapFinishLoading(boolean success) {
        LogHelper.d(logTag, "onFinishMapLoading()");
        hideProgress();

        // Only a rotation reload replays the script, and it does so even when success is false.
        // The first load from onViewCreated leaves the flag false.
        if (mIsRequestReloadMap) {
            getMapWebView().evaluateScript(lastEvaluatedScript);
            mIsRequestReloadMap = false;
        }
    }

    @Override
    public void onUnknownUrlResponse(String url) {
        // Hands the URL to any app that handles ACTION_VIEW. A failure, such as no app handling
        // the URL, is only logged.
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            startActivity(intent);
        } catch (Exception e) {
            LogHelper.e(logTag, "Exception: " + e.getMessage());
        }
    }

    protected void requestCurrentLocation() {
        requestCurrentLocation(LocationResultForwarder.of(this));
    }

    /**
     * Does nothing while the fragment has no map view.
     */
    public static void showCurrentLocationOnMap(BaseMapFragment fragment, NGeoPoint point) {
        if (fragment.getMapWebView() != null) {
            fragment.getMapWebView().showCurrentLocation(point);
        }
    }

    protected void animateDefaultAngle() {
        if (getMapWebView() != null) {
            getMapWebView().moveDefaultAngle();
        }
    }

    /**
     * Unlike the rotation path, any positive size is accepted here. The listener removes itself
     * after the first load so later layout passes do not reload the map. Both this method and
     * onConfigurationChanged require getMapWebView to be non-null.
     */
    private void setupMapWebView() {
        MapWebView mapWebView = getMapWebView();
        mapWebView.setMapSchemeListener(this);

        mapWebView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int width = mapWebView.getMeasuredWidth();
                int height = mapWebView.getMeasuredHeight();

                if (width > 0 && height > 0) {
                    mapWebView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                    loadMap(width, height);
                }
            }
        });
    }

    /**
     *  크기가 현재 화면 방향에 맞는지(정방형 포함) 확인
     */
    private boolean isMapSizeReady(int width, int height) {
        // Example: in landscape, 1920 by 1080 passes and 1080 by 1920 is rejected. A 1000 by 1000
        // view passes in either orientation, and any zero dimension fails.
        return width > 0 && height > 0 &&
                (DeviceUtils.isOrientationLandscape() ? width >= height : height >= width);
    }
}
