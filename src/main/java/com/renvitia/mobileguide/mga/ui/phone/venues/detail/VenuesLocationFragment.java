/*
 * Shows the location tab of a venue detail screen: the address, a small embedded map, and a list
 * of nearby shuttle bus stops or parking lots switched by two tabs. onVenueDataResponse stores the
 * venue data, fills the address and colors the tabs by the venue's color code. It then selects the
 * shuttle bus tab and, if the map asked to load before the data arrived, loads it now. The nearby
 * lists are fetched lazily from TransportHelper once venueData is set and cached in three fields.
 * Those caches feed the list adapter, the embedded map and the full map screen opened on tap.
 */
package com.renvitia.mobileguide.mga.ui.phone.venues.detail;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.nhn.android.maps.maplib.NGeoPoint;
import com.renvitia.mobileguide.mga.BaseApplication;
import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.module.database.masterdb.table.TransportTable;
import com.renvitia.mobileguide.mga.module.firebase.constants.FirebaseLogEvent;
import com.renvitia.mobileguide.mga.module.firebase.helper.FirebaseHelper;
import com.renvitia.mobileguide.mga.ui.common.base.BaseMapFragment;
import com.renvitia.mobileguide.mga.ui.common.customview.toolbar.CustomToolbar;
import com.renvitia.mobileguide.mga.ui.common.main.SubActivity;
import com.renvitia.mobileguide.mga.ui.phone.transport.TransportHelper;
import com.renvitia.mobileguide.mga.ui.phone.venues.VenuesDataListener;
import com.renvitia.mobileguide.mga.ui.phone.venues.detail.adapter.VenuesLocationAdapter;
import com.renvitia.mobileguide.mga.ui.phone.venues.detail.data.VenuesDetailData;
import com.renvitia.mobileguide.mga.utils.FragmentFactory;
import com.renvitia.mobileguide.mga.utils.LogHelper;
import com.renvitia.mobileguide.mga.utils.map.MapWebView;

import java.util.ArrayList;

import unnamed.VenuesLocationDialogListener;

public class VenuesLocationFragment extends BaseMapFragment implements VenuesDataListener, VenuesLocationAdapter.ItemClickListener {
    @BindView(R.id.venues_detail_location_name_text)
    TextView mLocationText;
    @BindView(R.id.venues_detail_location_map_webview)
    MapWebView mMapWebView;
    @BindView(R.id.venues_detail_location_shuttle_bus_layout)
    View mShuttleBusButton;
    @BindView(R.id.venues_detail_location_shuttle_bus_text)
    TextView mShuttleBusText;
    @BindView(R.id.venues_detail_location_shuttle_bus_indicator)
    View mShuttleBusIndicator;
    @BindView(R.id.venues_detail_location_parking_layout)
    View mParkingButton;
    @BindView(R.id.venues_detail_location_parking_text)
    TextView mParkingText;
    @BindView(R.id.venues_detail_location_parking_indicator)
    View mParkingIndicator;
    @BindView(R.id.venues_detail_location_recycler)
    RecyclerView mRecycler;

    private VenuesLocationAdapter adapter;
    private VenuesDetailData venueData;
    private ArrayList<TransportTable> shuttleBusTransports;
    private ArrayList<TransportTable> parkingTransports;
    private ArrayList<TransportTable> allTransports;
    /**
     * Set when loadMap runs before venue data exists, so that onVenueDataResponse retries the load
     * with the web view's measured size.
     */
    private boolean mapLoadPending;
    private final String TAG = VenuesLocationFragment.class.getSimpleName();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setEnableInflateView(false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupMapWebView();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_venues_detail_location;
    }

    @Override
    protected CustomToolbar getToolbar() {
        return null;
    }

    @Override
    protected MapWebView getMapWebView() {
        return mMapWebView;
    }

    @Override
    protected void loadMap(int width, int height) {
        // Without a venue code there is nothing to load, so the request is remembered instead of
        // dropped.
        if (venueData == null) {
            mapLoadPending = true;
            return;
        }

        if (mMapWebView != null) {
            // The map is not loaded directly here: a progress dialog is shown with a listener that
            // carries the requested width and height.
            showProgress(VenuesLocationDialogListener.create(this, width, height));
        }
    }

    /**
     * Reads venueData without a null check, so it depends on data being set; loadMap checks that
     * before showing the dialog.
     */
    public static void loadVenueMap(VenuesLocationFragment fragment, int width, int height, DialogInterface dialog) {
        ArrayList<TransportTable> transports = fragment.getAllTransports();
        fragment.mMapWebView.loadVenueDetailMap(fragment.venueData.getVenueCode(), width, height, false,
                TransportHelper.INSTANCE.getTransportCodeList(transports),
                TransportHelper.INSTANCE.getTransportTypeList(transports));
    }

    @Override
    public void onMapPinFocusChanged(String pinId, @Nullable String pinTitle) {
        LogHelper.d(TAG, "onMapPinFocusChanged");
    }

    @Override
    public void onVenueDataResponse(VenuesDetailData data) {
        venueData = data;
        updateLocation(data);
        applyColorTheme(data);

        // Selecting the shuttle bus tab fills the list with the new data. If that tab is already
        // selected, showShuttleBusList does nothing and the list is not refiltered.
        showShuttleBusList();

        if (mapLoadPending) {
            // The sizes given to the earlier loadMap call are not kept, so the current measured
            // size is used; before the view is measured both values are 0.
            loadMap(mMapWebView.getMeasuredWidth(), mMapWebView.getMeasuredHeight());
        }
    }

    @Override
    public void onItemClick(TransportTable transport) {
        if (transport != null) {
            Intent intent = new Intent(getActivity(), SubActivity.class);
            intent.putExtra("FRAGMENT_TYPE", FragmentFactory.FragmentType.SUB_TRANSPORT_DETAIL);
            intent.putExtra("TRANSPORT_CODE", transport.transportCode);
            intent.putExtra("TRANSPORT_TYPE", transport.transportType);
            startActivity(intent);
        }
    }

    @OnClick(R.id.venues_detail_webview_overlap_layout)
    void showDetailMap() {
        if (venueData != null) {
            // Uses the same cached combined list as the embedded map, so the full map screen
            // receives the same transport codes and types.
            ArrayList<TransportTable> transports = getAllTransports();

            Intent intent = new Intent(getActivity(), SubActivity.class);
            intent.putExtra("FRAGMENT_TYPE", FragmentFactory.FragmentType.SUB_VENUES_DETAIL_MAP);
            intent.putExtra("TITLE", venueData.getVenueName());
            intent.putExtra("LOCATION", venueData.getLocation());
            intent.putExtra("LONGITUDE", venueData.getLongitude());
            intent.putExtra("LATITUDE", venueData.getLatitude());
            intent.putExtra("VENUE_CODE", venueData.getVenueCode());
            intent.putExtra("TRANSPORT_CODE", TransportHelper.INSTANCE.getTransportCodeList(transports));
            intent.putExtra("TRANSPORT_TYPE", TransportHelper.INSTANCE.getTransportTypeList(transports));
            startActivity(intent);

            FirebaseHelper.INSTANCE.sendLogEventWithCompCodeLangCode(getActivity(), FirebaseLogEvent.MGA_VENUE_DETAIL_MAP, venueData.getVenueCode());
        }
    }

    @OnClick(R.id.venues_detail_location_shuttle_bus_layout)
    void showShuttleBusList() {
        // A tap on the already selected tab is ignored; otherwise the two selected states are
        // swapped and the list is refiltered.
        if (!mShuttleBusButton.isSelected()) {
            mShuttleBusButton.setSelected(true);
            mParkingButton.setSelected(false);
            filterShuttleBusList();
        }
    }

    @OnClick(R.id.venues_detail_location_parking_layout)
    void showParkingList() {
        if (!mParkingButton.isSelected()) {
            mShuttleBusButton.setSelected(false);
            mParkingButton.setSelected(true);
            filterParkingList();
        }
    }

    /**
     * Configures the transport list rather than the map. The vertical layout manager measures all
     * rows, and nested scrolling is off so the list does not scroll by itself. Motion splitting is
     * off so two rows cannot be tapped at once.
     */
    private void setupMapWebView() {
        adapter = new VenuesLocationAdapter(this);
        mRecycler.setAdapter(adapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        layoutManager.setAutoMeasureEnabled(true);
        mRecycler.setLayoutManager(layoutManager);
        mRecycler.setNestedScrollingEnabled(false);
        mRecycler.setHasFixedSize(false);
        mRecycler.setMotionEventSplittingEnabled(false);
    }

    private void updateLocation(VenuesDetailData data) {
        if (data != null && data.getLocation() != null) {
            // The address also becomes the map's content description, and the map is made
            // focusable, so accessibility services announce the map as the address.
            mLocationText.setText(data.getLocation());

            if (mMapWebView != null) {
                mMapWebView.setFocusable(true);
                mMapWebView.setContentDescription(data.getLocation());
            }
        }
    }

    private void applyColorTheme(VenuesDetailData data) {
        if (data != null) {
            int color, drawable;
            String mainColorType = data.getMainColorType();
            // A missing color code falls back to BL. The match ignores case, so "gr" selects the
            // 0099b3 pair, and any unknown code takes the default branch, the same as BL.
            if (mainColorType == null) mainColorType = "BL";

            switch (mainColorType.toUpperCase()) {
                case "RD":
                    color = R.color.text_color_nor_8f000000_pre_e94662_sel_e94662;
                    drawable = R.drawable.bg_color_nor_00000000_sel_e94662;
                    break;
                case "GR":
                    color = R.color.text_color_nor_8f000000_pre_0099b3_sel_0099b3;
                    drawable = R.drawable.bg_color_nor_00000000_sel_0099b3;
                    break;
                case "PP":
                    color = R.color.text_color_nor_8f000000_pre_a062a4_sel_a062a4;
                    drawable = R.drawable.bg_color_nor_00000000_sel_a062a4;
                    break;
                case "OG":
                    color = R.color.text_color_nor_8f000000_pre_c33390f_sel_c33390f;
                    drawable = R.drawable.bg_color_nor_00000000_sel_c3390f;
                    break;
                case "BL": default:
                    color = R.color.text_color_nor_8f000000_pre_0086d6_sel_0086d6;
                    drawable = R.drawable.bg_color_nor_00000000_sel_0086d6;
                    break;
            }

            // Both tabs share one color state list and one indicator drawable from the chosen
            // pair.
            mShuttleBusText.setTextColor(ContextCompat.getColorStateList(BaseApplication.getContext(), color));
            mParkingText.setTextColor(ContextCompat.getColorStateList(BaseApplication.getContext(), color));
            mShuttleBusIndicator.setBackgroundResource(drawable);
            mParkingIndicator.setBackgroundResource(drawable);
        }
    }

    private void filterShuttleBusList() {
        if (adapter != null) {
            // A fresh list is built on each call; with no venue data the cache is null and the
            // adapter gets an empty list instead of keeping the old rows.
            ArrayList<TransportTable> transportList = new ArrayList<>();
            ArrayList<TransportTable> allTransports = getShuttleBusTransports();
            if (allTransports != null) {
                for (TransportTable transport : allTransports) {
                    // Only rows whose type is exactly "BUS" are kept, even though the cache was
                    // fetched for that type; TextUtils.equals also copes with a null type.
                    if (TextUtils.equals("BUS", transport.transportType)) {
                        transportList.add(transport);
                    }
                }
            }
            adapter.setList(transportList);
            adapter.setIsTypeShuttleBus(true);
        }
    }

    private void filterParkingList() {
        if (adapter != null) {
            ArrayList<TransportTable> transportList = new ArrayList<>();
            ArrayList<TransportTable> allTransports = getParkingTransports();
            if (allTransports != null) {
                for (TransportTable transport : allTransports) {
                    // Same exact-type filter as the shuttle list, using "PARK"; the adapter is
                    // then told the list is not shuttle buses.
                    if (TextUtils.equals("PARK", transport.transportType)) {
                        transportList.add(transport);
                    }
                }
            }
            adapter.setList(transportList);
            adapter.setIsTypeShuttleBus(false);
        }
    }

    @NonNull
    private ArrayList<TransportTable> getAllTransports() {
        // Built once and then reused. If it is first called before venueData is set, both sources
        // are null and the empty list stays cached.
        if (allTransports == null) {
            allTransports = new ArrayList<>();
            ArrayList<TransportTable> shuttleBusTransports = getShuttleBusTransports();
            if (shuttleBusTransports != null) {
                allTransports.addAll(shuttleBusTransports);
            }

            ArrayList<TransportTable> parkingTransports = getParkingTransports();
            if (parkingTransports != null) {
                allTransports.addAll(parkingTransports);
            }
        }
        return allTransports;
    }

    @Nullable
    private ArrayList<TransportTable> getShuttleBusTransports() {
        // Fetched once venue data exists and kept from then on; later responses do not fetch it
        // again. NGeoPoint takes longitude before latitude.
        if (shuttleBusTransports == null && venueData != null) {
            shuttleBusTransports = new ArrayList<>(
                    TransportHelper.INSTANCE.getNearTransportList(venueData.getVenueCode(),
                            new NGeoPoint(venueData.getLongitude(), venueData.getLatitude()),
                            1,
                            "BUS"));
        }
        return shuttleBusTransports;
    }

    @Nullable
    private ArrayList<TransportTable> getParkingTransports() {
        // Same lazy, one-time fetch as the shuttle list, for the "PARK" type; returns null until
        // venueData is set.
        if (parkingTransports == null && venueData != null) {
            parkingTransports = new ArrayList<>(
                    TransportHelper.INSTANCE.getNearTransportList(venueData.getVenueCode(),
                            new NGeoPoint(venueData.getLongitude(), venueData.getLatitude()),
                            1,
                            "PARK"));
        }
        return parkingTransports;
    }
}
