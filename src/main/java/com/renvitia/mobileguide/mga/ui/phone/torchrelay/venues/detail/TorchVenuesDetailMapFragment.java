/*
 * Shows one venue on a map screen: a static thumbnail when one loads, otherwise the live map with
 * a single pin, plus title, address and the distance from the current location. Coordinates,
 * title, address, color code, thumbnail path and logo flag are read from the arguments in onCreate
 * and kept in fields used by the later steps. onViewCreated prepares the map, chooses thumbnail or
 * map, fills the text views and asks for the current location. The thumbnail result and the
 * location callback arrive later and update the screen at that point.
 */
package com.renvitia.mobileguide.mga.ui.phone.torchrelay.venues.detail;

import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.nhn.android.maps.NMapController;
import com.nhn.android.maps.NMapView;
import com.nhn.android.maps.maplib.NGeoPoint;
import com.nhn.android.maps.overlay.NMapPOIdata;
import com.nhn.android.mapviewer.overlay.NMapOverlayManager;
import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.module.map.MapResourceProvider;
import com.renvitia.mobileguide.mga.module.network.constants.ServerApiConst;
import com.renvitia.mobileguide.mga.ui.common.base.BaseOldMapFragment;
import com.renvitia.mobileguide.mga.ui.common.customview.thumbnailview.ThumbnailView;
import com.renvitia.mobileguide.mga.ui.common.customview.toolbar.CustomToolbar;
import com.renvitia.mobileguide.mga.ui.common.customview.toolbar.ToolbarColor;
import com.renvitia.mobileguide.mga.ui.common.customview.toolbar.ToolbarIcon;
import com.renvitia.mobileguide.mga.utils.LogHelper;

import unnamed.TorchVenuesDetailMapClickListener;
import unnamed.TorchVenuesDetailMapResponseListener;

public class TorchVenuesDetailMapFragment extends BaseOldMapFragment {

    private final String TAG = TorchVenuesDetailMapFragment.class.getSimpleName();

    @BindView( R.id.transport_detail_map_thumbnail )
    ThumbnailView mMapThumbnailView;

    @BindView( R.id.transport_detail_map )
    NMapView mMapView;

    @BindView( R.id.transport_detail_map_naver_logo_layout )
    View mMapLogoLayout;

    @BindView( R.id.transport_detail_map_title_text )
    TextView mTitleText;

    @BindView( R.id.transport_detail_map_direction_type_text )
    TextView mDirectionTypeText;

    @BindView( R.id.transport_detail_map_address_text )
    TextView mAddressText;

    @BindView( R.id.transport_detail_map_tel_number_split )
    View mTelNumberSplit;

    @BindView( R.id.transport_detail_map_tel_number_text )
    TextView mTelNumberText;

    @BindView( R.id.transport_detail_map_distance_split )
    View mDistanceSplit;

    @BindView( R.id.transport_detail_map_distance_text )
    TextView mDistanceText;

    /**
     * Set once in onCreate from the arguments; missing strings stay null, and missing numbers or
     * the flag stay zero or false.
     */
    private String title;
    private String location;
    private double longitude;
    private double latitude;
    private String colorCode;
    private String thumbnailUrl;
    private boolean showLogo;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setEnableInflateView(false);
        if (getArguments() != null) {
            this.title = getArguments().getString("TITLE");
            this.location = getArguments().getString("LOCATION");
            this.longitude = getArguments().getDouble("LONGITUDE");
            this.latitude = getArguments().getDouble("LATITUDE");
            this.colorCode = getArguments().getString("COLOR");
            this.thumbnailUrl = getArguments().getString("THUMBNAIL");
            this.showLogo = getArguments().getBoolean("IS_SHOWING_LOGO");
        }
        // getDouble returns 0.0 for a missing key, so absent coordinates end the screen; a real
        // coordinate of exactly zero does too.
        if (longitude == 0 || latitude == 0) {
            finish();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This sets up the map view and then picks thumbnail or live map.
        // setupMapView must run first because showVenueMarker uses the initialised map.
        showThumbnailOrMap();
        // The text and the distance do not depend on whether the thumbnail or the map was chosen.
        showVenueInfo();
        requestDistanceToVenue();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_torch_venues_detail_map;
    }

    @Override
    protected CustomToolbar getToolbar() {
        return new CustomToolbar.Builder(getContext())
                .setToolbarColor(ToolbarColor.DETAIL)
                .setTitle(R.string.venues_detail_map_toolbar_title)
                .addLeftButton(ToolbarIcon.BACK, TorchVenuesDetailMapClickListener.create(this))
                .create();
    }

    public static void onBackClick(TorchVenuesDetailMapFragment torchVenuesDetailMapFragment, View v) {
        torchVenuesDetailMapFragment.finish();
    }

    private void showThumbnailOrMap() {
        setupMapView();
        // Without a thumbnail path, the map is shown at once with its marker.
        if (TextUtils.isEmpty(this.thumbnailUrl)) {
            this.mMapThumbnailView.setVisibility(View.GONE);
            showVenueMarker();
            return;
        }
        // The path is appended to the server base URL by plain concatenation, so it is expected to
        // be relative to that base.
        String imageUrl = ServerApiConst.getUrl() + this.thumbnailUrl;

        this.mMapThumbnailView.setThumbnail(imageUrl, TorchVenuesDetailMapResponseListener.create(this));
    }

    // Falls back to the live map when the thumbnail could not be loaded.
    public static void onThumbnailResult(TorchVenuesDetailMapFragment torchVenuesDetailMapFragment, boolean status) {
        // With a thumbnail shown, the map logo layout becomes visible only when showLogo is set
        // and the view is still bound; either way no marker is drawn.
        if (status) {
            if (torchVenuesDetailMapFragment.showLogo && torchVenuesDetailMapFragment.mMapLogoLayout != null) {
                torchVenuesDetailMapFragment.mMapLogoLayout.setVisibility(View.VISIBLE);
                return;
            }
            return;
        }
        torchVenuesDetailMapFragment.mMapThumbnailView.setVisibility(View.GONE);
        torchVenuesDetailMapFragment.showVenueMarker();
    }

    private void setupMapView() {
        // Nothing is set up when the map view is not bound.
        if (this.mMapView != null) {
            initMapView(this.mMapView);
            this.mMapView.setClickable(true);
            this.mMapView.setEnabled(true);
            this.mMapView.setFocusable(true);
            this.mMapView.setFocusableInTouchMode(true);
            this.mMapView.requestFocus();
        }
    }

    private void showVenueInfo() {
        // The direction type label is shown unconditionally; title and address keep their layout
        // text when the matching argument is empty.
        this.mDirectionTypeText.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(this.title)) {
            this.mTitleText.setText(this.title);
        }
        if (!TextUtils.isEmpty(this.location)) {
            this.mAddressText.setText(this.location);
        }
    }

    private void showVenueMarker() {
        // NGeoPoint takes longitude first, the same order used again in updateDistance.
        NGeoPoint geoPoint = new NGeoPoint(this.longitude, this.latitude);
        NMapController mapController = this.mMapView.getMapController();
        mapController.animateTo(geoPoint);
        mapController.setZoomLevel(12);

        // One POI item, with the pin chosen from colorCode, is placed at the venue, and an overlay
        // manager draws it on this map view.
        MapResourceProvider mNMapViewerResourceProvider = new MapResourceProvider(getContext());
        NMapPOIdata poiData = new NMapPOIdata(1, mNMapViewerResourceProvider);
        poiData.beginPOIdata(1);
        poiData.addPOIitem(geoPoint, null, getPinResourceId(), 0);
        poiData.endPOIdata();
        new NMapOverlayManager(getContext(), this.mMapView, mNMapViewerResourceProvider).createPOIdataOverlay(poiData, null).setOnFocusChangeListener(null);
    }

    private void requestDistanceToVenue() {
        // Both a found location and one in an unavailable area update the distance; a timeout or
        // disabled settings only log, leaving the distance views untouched.
        requestCurrentLocation(new LocationChangeListener() {
            @Override
            public void onLocationChanged(NGeoPoint currentGeoPoint) {
                TorchVenuesDetailMapFragment.this.updateDistance(currentGeoPoint);
            }

            @Override
            public void onLocationUnavailableArea(NGeoPoint currentGeoPoint) {
                TorchVenuesDetailMapFragment.this.updateDistance(currentGeoPoint);
            }

            @Override
            public void onLocationUpdateTimeout() {
                LogHelper.e(TorchVenuesDetailMapFragment.this.TAG, "onLocationUpdateTimeout");
            }

            @Override
            public void onDisableSystemSettings() {
                LogHelper.e(TorchVenuesDetailMapFragment.this.TAG, "onDisableSystemSettings");
            }
        });
    }

    private void updateDistance(NGeoPoint currentGeoPoint) {
        // isAdded guards against a callback arriving after the fragment is detached, when
        // getString would throw; a null point is ignored.
        if (isAdded() && currentGeoPoint != null) {
            NGeoPoint venueGeoPoint = new NGeoPoint(this.longitude, this.latitude);
            // Distance in kilometres, rounded to one decimal place
            double distance = Math.round(NGeoPoint.getDistance(venueGeoPoint, currentGeoPoint) / 100.0d) / 10.0d;

            // The text and its divider are made visible together, and only when both views are
            // present.
            if (this.mDistanceText != null && this.mDistanceSplit != null) {
                this.mDistanceText.setText(getString(R.string.venues_detail_map_distance, Double.valueOf(distance)));
                this.mDistanceText.setVisibility(View.VISIBLE);
                this.mDistanceSplit.setVisibility(View.VISIBLE);
            }
        }
    }

    @DrawableRes
    protected int getPinResourceId() {
        // Any color code other than the five listed keeps the gray pin; a switch on a String
        // throws NullPointerException when colorCode is null, so the COLOR argument is a
        // precondition for drawing the marker.
        int pinResId = R.drawable.icon_pin_gray;
        switch (this.colorCode) {
            case "BL":
                pinResId = R.drawable.icon_pin_blue;
                break;
            case "GR":
                pinResId = R.drawable.icon_pin_teal;
                break;
            case "OG":
                pinResId = R.drawable.icon_pin_orange;
                break;
            case "PP":
                pinResId = R.drawable.icon_pin_purple;
                break;
            case "RD":
                pinResId = R.drawable.icon_pin_red;
                break;
        }
        return pinResId;
    }
}
