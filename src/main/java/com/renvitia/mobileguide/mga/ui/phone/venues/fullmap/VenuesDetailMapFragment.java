/*
 * Shows one venue on an embedded map with its title, its address and, once a location fix arrives,
 * its distance from the user, plus a button that opens a navigation screen for the venue. onCreate
 * copies the fragment arguments into fields and finishes the fragment when either coordinate is
 * zero. onViewCreated fills the texts, then asks for the current location and hands the result to
 * updateDistance. The loadMap override loads the venue detail map for the stored venue and
 * transport codes while a progress dialog is shown.
 */
package com.renvitia.mobileguide.mga.ui.phone.venues.fullmap;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.nhn.android.maps.maplib.NGeoPoint;
import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.base.BaseMapFragment;
import com.renvitia.mobileguide.mga.ui.common.customview.toolbar.CustomToolbar;
import com.renvitia.mobileguide.mga.ui.common.customview.toolbar.ToolbarColor;
import com.renvitia.mobileguide.mga.ui.common.customview.toolbar.ToolbarIcon;
import com.renvitia.mobileguide.mga.ui.common.main.SubActivity;
import com.renvitia.mobileguide.mga.utils.FragmentFactory;
import com.renvitia.mobileguide.mga.utils.LogHelper;
import com.renvitia.mobileguide.mga.utils.map.MapWebView;

public class VenuesDetailMapFragment extends BaseMapFragment {

    private final String tag = VenuesDetailMapFragment.class.getSimpleName();

    @BindView(R.id.transport_detail_map_web_view)
    MapWebView mMapWebView;
    @BindView(R.id.transport_detail_map_title_text)
    TextView mTitleText;
    @BindView(R.id.transport_detail_map_direction_type_text)
    TextView mDirectionTypeText;
    @BindView(R.id.transport_detail_map_tel_number_text)
    TextView mTelNumberText;
    @BindView(R.id.transport_detail_map_distance_text)
    TextView mDistanceText;
    @BindView(R.id.transport_detail_map_address_text)
    TextView mAddressText;
    @BindView(R.id.transport_detail_map_tel_number_split)
    View mTelNumberSplit;
    @BindView(R.id.transport_detail_map_distance_split)
    View mDistanceSplit;
    @BindView(R.id.transport_detail_map_navigate_button)
    View mNavigateButton;

    private String venueCode;
    private String title;
    private String location;
    private String transportCode;
    private String transportType;
    private double longitude;
    private double latitude;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setEnableInflateView(false);

        // Without arguments every string stays null and both coordinates stay 0.0, so the zero
        // check below finishes the fragment.
        if (getArguments() != null) {
            title = getArguments().getString("TITLE");
            location = getArguments().getString("LOCATION");
            longitude = getArguments().getDouble("LONGITUDE");
            latitude = getArguments().getDouble("LATITUDE");
            venueCode = getArguments().getString("VENUE_CODE");
            transportCode = getArguments().getString("TRANSPORT_CODE");
            transportType = getArguments().getString("TRANSPORT_TYPE");
        }

        // A zero in either axis counts as a missing position; there is nothing to place on the map
        // or measure from.
        if (longitude == 0 || latitude == 0) {
            finish();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        populateTexts();
        // The callback can be null or arrive late, so updateDistance itself checks for a null
        // point and for whether the fragment is still added.
        requestCurrentLocation(currentLocation -> updateDistance(currentLocation));
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_venues_detail_map;
    }

    @Override
    protected CustomToolbar getToolbar() {
        return new CustomToolbar.Builder(getContext())
                .setToolbarColor(ToolbarColor.DETAIL)
                .setTitle(R.string.venues_detail_map_toolbar_title)
                .addLeftButton(ToolbarIcon.BACK, v -> finish())
                .create();
    }

    @Override
    protected MapWebView getMapWebView() {
        return mMapWebView;
    }

    @Override
    protected void loadMap(int mapWidth, int mapHeight) {
        // The map is loaded from the progress callback with the measured map size and the venue
        // and transport codes taken from the arguments.
        showProgress(dialog -> mMapWebView.loadVenueDetailMap(venueCode, mapWidth, mapHeight, true, transportCode, transportType));
    }

    @Override
    public void onMapPinFocusChanged(String venueCode, @Nullable String clusterName) {
        LogHelper.d(tag, "onMapPinFocusChanged");
    }

    /**
     * Only title, coordinates and venue code are forwarded to the navigate screen; location and
     * transport values stay here.
     */
    @OnClick(R.id.transport_detail_map_navigate_button)
    void requestNavigate() {
        Intent intent = new Intent(getActivity(), SubActivity.class);
        intent.putExtra("FRAGMENT_TYPE", FragmentFactory.FragmentType.SUB_VENUES_DETAIL_NAVIGATE);
        intent.putExtra("TITLE", title);
        intent.putExtra("LONGITUDE", longitude);
        intent.putExtra("LATITUDE", latitude);
        intent.putExtra("VENUE_CODE", venueCode);
        startActivity(intent);
    }

    private void populateTexts() {
        mDirectionTypeText.setVisibility(View.VISIBLE);

        // An empty or null title or location leaves whatever text the layout already holds.
        if (!TextUtils.isEmpty(title)) {
            mTitleText.setText(title);
        }

        if (!TextUtils.isEmpty(location)) {
            mAddressText.setText(location);
        }
    }

    /**
     * Does nothing when the fragment is detached or no location is known; otherwise shows the
     * distance text and its divider.
     */
    public void updateDistance(NGeoPoint currentLocation) {
        if (isAdded() && currentLocation != null) {
            NGeoPoint venueLocation = new NGeoPoint(longitude, latitude);
            // The raw distance is divided by 100, rounded, then divided by 10, which is the value
            // over 1000 to one decimal: 1234 gives round(12.34) = 12, then 1.2.
            double distance = Math.round(NGeoPoint.getDistance(venueLocation, currentLocation) / 100.0) / 10D;
            // The bound views are set to null by unbind, so a late callback after the view is gone
            // leaves the texts untouched.
            if (mDistanceText != null && mDistanceSplit != null) {
                mDistanceText.setText(getString(R.string.venues_detail_map_distance, distance));
                mDistanceText.setVisibility(View.VISIBLE);
                mDistanceSplit.setVisibility(View.VISIBLE);
            }
        }
    }
}
