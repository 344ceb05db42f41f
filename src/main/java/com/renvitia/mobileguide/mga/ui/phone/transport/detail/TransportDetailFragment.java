/*
 * Shows one transport entry as a map of it and its neighbours, with a name, an address, an
 * optional navigate button, a shuttle list and, for parking entries, live free and total counts.
 * onCreate looks the entry up from the code and type in the arguments and finishes the screen when
 * none is found. onViewCreated then builds the list, binds the text and starts the parking
 * request. Map loading and parking requests both run inside showProgress, which counts nested
 * calls in progressDepth so that one dialog covers them all. Choosing another pin or nearby stop
 * opens a new detail screen and finishes this one.
 */
package com.renvitia.mobileguide.mga.ui.phone.transport.detail;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.module.database.masterdb.table.TransportTable;
import com.renvitia.mobileguide.mga.module.firebase.constants.FirebaseLogEvent;
import com.renvitia.mobileguide.mga.module.firebase.helper.FirebaseHelper;
import com.renvitia.mobileguide.mga.module.network.NetworkManager;
import com.renvitia.mobileguide.mga.module.network.interfaces.NetworkObservable;
import com.renvitia.mobileguide.mga.module.network.model.response.ResParkingAreaElement;
import com.renvitia.mobileguide.mga.ui.common.base.BaseMapFragment;
import com.renvitia.mobileguide.mga.ui.common.customview.thumbnailview.ThumbnailView;
import com.renvitia.mobileguide.mga.ui.common.customview.toolbar.CustomToolbar;
import com.renvitia.mobileguide.mga.ui.common.customview.toolbar.ToolbarColor;
import com.renvitia.mobileguide.mga.ui.common.customview.toolbar.ToolbarIcon;
import com.renvitia.mobileguide.mga.ui.common.main.SubActivity;
import com.renvitia.mobileguide.mga.ui.phone.transport.TransportHelper;
import com.renvitia.mobileguide.mga.ui.phone.transport.data.TransportDetailData;
import com.renvitia.mobileguide.mga.ui.phone.transport.data.TransportShuttleData;
import com.renvitia.mobileguide.mga.ui.phone.transport.detail.adapter.TransportDetailAdapter;
import com.renvitia.mobileguide.mga.ui.phone.transport.listener.AllShuttleBusResponseListener;
import com.renvitia.mobileguide.mga.ui.phone.transport.listener.ShuttleBusResponseListener;
import com.renvitia.mobileguide.mga.ui.phone.transport.listener.TransportDetailListListener;
import com.renvitia.mobileguide.mga.utils.FragmentFactory;
import com.renvitia.mobileguide.mga.utils.LogHelper;
import com.renvitia.mobileguide.mga.utils.PreferenceHelper;
import com.renvitia.mobileguide.mga.utils.StringHelper;
import com.renvitia.mobileguide.mga.utils.map.MapWebView;
import com.renvitia.mobileguide.mga.utils.map.listener.MapSchemeListener;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.TransportDetailDialogShowListener;
import unnamed.TransportDetailErrorConsumer;
import unnamed.TransportDetailOptionClickListener;
import unnamed.TransportDetailParkingConsumer;
import unnamed.TransportDetailBackClickListener;
import unnamed.TransportDetailRunnable;
import unnamed.TransportDetailCloseClickListener;
import unnamed.TransportDetailShowListener;
import unnamed.ParkingAreaMapper;

public class TransportDetailFragment extends BaseMapFragment
        implements TransportDetailListListener, MapSchemeListener {
    private final String logTag = TransportDetailFragment.class.getSimpleName();

    @BindView(R.id.transport_detail_root_layout) View mRootView;
    @BindView(R.id.transport_detail_map_web_view) MapWebView mMapWebView;
    @BindView(R.id.transport_detail_icon_image) ThumbnailView mIconImage;
    @BindView(R.id.transport_detail_name_text) TextView mNameText;
    @BindView(R.id.transport_detail_information_text) TextView mInformationText;
    @BindView(R.id.transport_detail_path_navigate) View mNavigateButton;
    @BindView(R.id.transport_detail_parking_layout) View mParkingLayout;
    @BindView(R.id.transport_detail_parking_lot_free_count_text) TextView mParkingFreeCountText;
    @BindView(R.id.transport_detail_parking_lot_total_count_text) TextView mParkingTotalCountText;
    @BindView(R.id.transport_detail_list_layout) View mListLayout;
    @BindView(R.id.transport_detail_list_title_text) TextView mListTitleText;
    @BindView(R.id.transport_detail_recycler) RecyclerView mRecycler;

    /**
     * The entry this screen describes, set once in onCreate; when it is null the screen finishes
     * and every later setup step is skipped.
     */
    private TransportTable transport;
    private TransportDetailAdapter detailAdapter;

    /**
     * Number of showProgress calls not yet matched by hideProgress; the dialog is up while this is
     * above zero.
     */
    private int progressDepth;

    /*
     * Activity Life Cycle
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Start the count at zero so the first showProgress opens a real dialog.
        setEnableInflateView(false);

        progressDepth = 0;

        if (getArguments() != null) {
            String transportCode = getArguments().getString("TRANSPORT_CODE");
            String transportType = getArguments().getString("TRANSPORT_TYPE");
            // Both arguments come from the intent that openTransportDetail builds, so opening a
            // detail from this screen follows the same path.
            transport = TransportHelper.INSTANCE.getTransportData(transportCode, transportType);
        }

        // A missing or unknown code ends the screen before the analytics event is sent.
        if (transport == null) {
            LogHelper.e(logTag, "Invalid transport data");
            finish();
            return;
        }

        // Firebase log event
        FirebaseLogEvent eventName = FirebaseLogEvent.MGA_TRANSPORT_DETAIL;
        // The event parameter is type and code joined by a dot, for example "BUS" and "B01" give
        // "BUS.B01".
        String param = transport.transportType + "." + transport.transportCode;
        FirebaseHelper.INSTANCE.sendLogEventWithCompCodeLangCode(getActivity(), eventName, param);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // onCreate may have found no entry and called finish(), so this guard keeps every setup
        // step below from reading a null transport.
        if (transport == null) {
            return;
        }

        setupMapWebView();
        bindTransportInfo();
        updateNavigateButton();

        // Only parking entries have live counts to fetch; other types keep the parking layout
        // hidden.
        if (isParkingTransport()) {
            startParkingLoad();
        }
    }

    /*
     * Callback : BaseFragment
     */
    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_transport_detail;
    }

    @Override
    protected CustomToolbar getToolbar() {
        // isParkingTransport is false when transport is null, so a screen with no data gets the
        // plain back toolbar; parking entries also get a refresh button that re-runs the parking
        // request.
        if (isParkingTransport()) {
            // Parking Toolbar
            return new CustomToolbar.Builder(getContext())
                    .setToolbarColor(ToolbarColor.DETAIL)
                    .addLeftButton(ToolbarIcon.BACK, TransportDetailCloseClickListener.create(this))
                    .addRightButton(ToolbarIcon.REFRESH, TransportDetailOptionClickListener.create(this))
                    .create();
        } else {
            // Back Button Toolbar
            return new CustomToolbar.Builder(getContext())
                    .setToolbarColor(ToolbarColor.DETAIL)
                    .addLeftButton(ToolbarIcon.BACK, TransportDetailBackClickListener.create(this))
                    .create();
        }
    }

    /**
     * Static entry point that receives the fragment explicitly; it closes the screen exactly as
     * the back button does.
     */
    public static void onCloseButtonClicked(TransportDetailFragment fragment, View view) {
        fragment.finish();
    }

    /**
     * Re-runs the parking request under the progress counter, so pressing refresh while a map load
     * is still showing the dialog reuses that dialog.
     */
    public static void onRefreshButtonClicked(TransportDetailFragment fragment, View view) {
        fragment.startParkingLoad();
    }

    public static void onBackButtonClicked(TransportDetailFragment fragment, View view) {
        fragment.finish();
    }

    /*
     * Callback : BaseMapFragment
     */
    @Override
    protected MapWebView getMapWebView() {
        return mMapWebView;
    }

    @Override
    protected void loadMap(int viewWidth, int viewHeight) {
        // The real map request is deferred to a listener built from the view size, which
        // showProgress runs once the dialog is shown, or at once when a dialog is already up.
        showProgress(TransportDetailShowListener.create(this, viewWidth, viewHeight));
    }

    /**
     * Sends the current entry's code and type plus the codes and types of its neighbours to the
     * map page. The dialog argument is not read, so the null that showProgress passes on nested
     * calls has no effect here.
     */
    public static void loadDetailMap(TransportDetailFragment fragment,
                                     int viewWidth, int viewHeight, DialogInterface dialog) {
        ArrayList<TransportTable> nearTransports = fragment.collectNearTransports();
        String transportCd = fragment.transport.transportCode;
        String transportType = fragment.transport.transportType;
        String transportCdList = TransportHelper.INSTANCE.getTransportCodeList(nearTransports);
        String transportTypeList = TransportHelper.INSTANCE.getTransportTypeList(nearTransports);
        fragment.mMapWebView.loadTransportDetailMap(
                transportCd, transportType, transportCdList, transportTypeList, viewWidth, viewHeight);
    }

    /*
     * Callback : MapSchemeListener
     */
    @Override
    public void onMapPinFocusChanged(String code, @Nullable String type) {
        LogHelper.d(logTag, "onMapPinFocusChanged");
        // Focusing another pin replaces this screen with that entry's detail instead of stacking a
        // new screen on top.
        openTransportDetail(code, type);
    }

    /*
     * Callback : TransportDetailListListener
     */
    @Override
    public void showShuttleBusDetail(TransportShuttleData shuttleData) {
        // Opens the shuttle route screen in a separate SubActivity, passing the tapped shuttle as
        // its data.
        Intent intent = new Intent(getActivity(), SubActivity.class);
        intent.putExtra("FRAGMENT_TYPE", FragmentFactory.FragmentType.SUB_TRANSPORT_SHUTTLE_DETAIL);
        intent.putExtra("TRANSPORT_DATA", shuttleData);
        startActivity(intent);

        // Firebase log event
        FirebaseLogEvent eventName = FirebaseLogEvent.MGA_TRANSPORT_SHUTTLE_DETAIL_ROUTE;
        String firstParam = transport.transportType + "." + transport.transportCode;
        String secondParam = shuttleData.getCode();
        // Parameter is type, code and shuttle code joined by dots, for example "BUS.B01" and "S1"
        // give "BUS.B01.S1".
        String fullParam = firstParam + "." + secondParam;
        FirebaseHelper.INSTANCE.sendLogEventWithCompCodeLangCode(getActivity(), eventName, fullParam);
    }

    @Override
    public void showTransportDetail(String transportCd, String transportType) {
        openTransportDetail(transportCd, transportType);
    }

    @Override
    public void showProgress(DialogInterface.OnShowListener listener) {
        // Only the outermost call opens the dialog. Nested calls run their listener at once with a
        // null dialog, so their work starts without waiting for a second dialog.
        if (progressDepth <= 0) {
            super.showProgress(listener);
        } else {
            listener.onShow(null);
        }

        // Counted after the branch so both paths raise the depth by one, and each call needs
        // exactly one matching hideProgress.
        progressDepth++;
    }

    @Override
    public void hideProgress() {
        // The dialog closes only when the count falls back to zero. For example, two shows
        // followed by one hide leave the depth at 1 and the dialog open.
        progressDepth--;

        if (progressDepth <= 0) {
            super.hideProgress();
        }
    }

    /*
     * Click Event
     */
    @OnClick(R.id.transport_detail_path_navigate)
    void showNavigateWebView() {
        // The button is shown only for user type 1 (see updateNavigateButton); the destination is
        // the stop's name and its coordinates parsed from strings.
        if (transport != null) {
            Intent intent = new Intent(getActivity(), SubActivity.class);
            intent.putExtra("FRAGMENT_TYPE", FragmentFactory.FragmentType.SUB_VENUES_DETAIL_NAVIGATE);
            intent.putExtra("TITLE", TransportHelper.INSTANCE.getStationName(transport));
            intent.putExtra("LONGITUDE",
                    StringHelper.INSTANCE.parseDouble(transport.longitude));
            intent.putExtra("LATITUDE",
                    StringHelper.INSTANCE.parseDouble(transport.latitude));
            intent.putExtra("VENUE_CODE", transport.transportCode);
            startActivity(intent);
        }
    }

    /*
     * Layout
     */
    private void setupMapWebView() {
        // Despite its name, this method prepares the list below the map and starts the shuttle
        // request that fills it.
        detailAdapter = new TransportDetailAdapter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        // Auto-measure with nested scrolling off lets the list take its full content height
        // instead of scrolling on its own.
        layoutManager.setAutoMeasureEnabled(true);
        mRecycler.setLayoutManager(layoutManager);
        mRecycler.setNestedScrollingEnabled(false);
        mRecycler.setHasFixedSize(false);
        // Disabling split touches stops two rows from taking taps at the same time.
        mRecycler.setMotionEventSplittingEnabled(false);
        mRecycler.setAdapter(detailAdapter);

        // A bus stop lists its own shuttle lines; any other type lists the nearby bus stop with
        // its shuttles.
        if (isBusTransport()) {
            requestShuttleBuses();
        } else {
            requestAllShuttleBuses();
        }
    }

    /* 상세정보 설정 */
    private void bindTransportInfo() {
        if (transport != null) {
            // Fills the header from the entry; the root stays hidden until this binding is done.
            mIconImage.setThumbnail(TransportHelper.INSTANCE.getPinIconImageUrl(transport));

            String nameString = TransportHelper.INSTANCE.getStationName(transport);
            mNameText.setText(nameString);
            // The posted runnable runs after the next layout pass, when the text's line count,
            // which adjustNameLayout reads, is known.
            mNameText.post(TransportDetailRunnable.create(this));

            String infoString = TransportHelper.INSTANCE.getTransportAddress(transport);
            mInformationText.setText(infoString);

            // The list title matches the data that setupMapWebView requests: shuttle lines for a
            // bus stop, nearby stops for every other type.
            int resId = (isBusTransport())
                    ? R.string.transport_detail_shuttle_bus
                    : R.string.transport_detail_nearby_load_zones;
            mListTitleText.setText(resId);

            mRootView.setVisibility(View.VISIBLE);
        }
    }

    /* 이름 제목 표시줄 조정 */
    public static void adjustNameLayout(TransportDetailFragment fragment) {
        // When the name fits on one line it is pinned to the icon's top and bottom edges; when it
        // wraps, both rules are removed so the text can grow past the icon's height.
        if (fragment.mNameText.getLayoutParams() != null) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) fragment.mNameText.getLayoutParams();

            if (fragment.mNameText.getLineCount() <= 1) {
                layoutParams.addRule(RelativeLayout.ALIGN_TOP, fragment.mIconImage.getId());
                layoutParams.addRule(RelativeLayout.ALIGN_BOTTOM, fragment.mIconImage.getId());
            } else {
                layoutParams.removeRule(RelativeLayout.ALIGN_TOP);
                layoutParams.removeRule(RelativeLayout.ALIGN_BOTTOM);
            }
            // Setting the params again is what makes the changed rules take effect in the next
            // layout.
            fragment.mNameText.setLayoutParams(layoutParams);
        }
    }

    private void updateNavigateButton() {
        if (mNavigateButton != null) {
            // The navigate button appears only for user type 1; any other value, and any view
            // without the button, leaves it hidden.
            if (PreferenceHelper.INSTANCE.getUserType() == 1) {
                mNavigateButton.setVisibility(View.VISIBLE);
            } else {
                mNavigateButton.setVisibility(View.GONE);
            }
        }
    }

    /*
     * Request Parking Area
     */
    private void startParkingLoad() {
        // Runs the parking request under the progress counter; called on first display and again
        // from the refresh button.
        showProgress(TransportDetailDialogShowListener.create(this));
    }

    /**
     * Fetches the counts for this entry's code and binds the stream to the fragment through
     * NetworkObservable. The success consumer and the error consumer each call hideProgress once,
     * which balances the showProgress in startParkingLoad.
     */
    public static void requestParkingArea(TransportDetailFragment fragment, DialogInterface dialog) {
        NetworkManager.INSTANCE.getNetworkService("/transport/")
                .parkingArea(fragment.transport.transportCode)
                .compose(new NetworkObservable<>(fragment))
                .map(ParkingAreaMapper.getInstance())
                .subscribe(TransportDetailParkingConsumer.create(fragment), TransportDetailErrorConsumer.create(fragment));
    }

    public static ResParkingAreaElement.ResponseBody extractResponseBody(ResParkingAreaElement element) throws Exception {
        // Returns the response body unchanged; a null body leaves the parking layout hidden in
        // showParkingCounts.
        return element.body;
    }

    public static void onParkingResponse(TransportDetailFragment fragment,
                                         ResParkingAreaElement.ResponseBody parkData) throws Exception {
        // Parking Count
        LogHelper.d(fragment.logTag, "onResponse success");
        fragment.showParkingCounts(parkData);

        // Hide Progress
        fragment.hideProgress();
    }

    public static void onParkingError(TransportDetailFragment fragment, Throwable error) throws Exception {
        // A failed request keeps whatever counts were last shown and only closes its share of the
        // progress dialog.
        LogHelper.e(fragment.logTag, "Exception: " + error.getMessage());

        // Hide Progress
        fragment.hideProgress();
    }

    private void showParkingCounts(ResParkingAreaElement.ResponseBody parkData) {
        if (parkData != null) {
            // Missing counts are shown as empty text instead of "null"; the parking layout appears
            // only once a response has been bound.
            String availCount = (parkData.parkingAvailCnt == null) ? "" : parkData.parkingAvailCnt;
            String totalCount = (parkData.totalParkingCnt == null) ? "" : parkData.totalParkingCnt;
            mParkingFreeCountText.setText(String.valueOf(availCount));
            mParkingTotalCountText.setText(String.valueOf(totalCount));
            mParkingLayout.setVisibility(View.VISIBLE);
        }
    }

    /* 교통수단의 상세정보 Fragment 로 이동 */
    private void openTransportDetail(String transportCd, String transportType) {
        Intent intent = new Intent(getActivity(), SubActivity.class);
        intent.putExtra("FRAGMENT_TYPE", FragmentFactory.FragmentType.SUB_TRANSPORT_DETAIL);
        intent.putExtra("TRANSPORT_CODE", transportCd);
        intent.putExtra("TRANSPORT_TYPE", transportType);
        // The new detail screen starts first, then this one finishes, so going back skips the
        // entry that was replaced.
        startActivity(intent);

        finish();
    }

    /* 지도화면에 출력할 주변 교통수단 데이터 획득 */
    private ArrayList<TransportTable> collectNearTransports() {
        // 현재 교통수단 주변의 교통수단들 저장
        ArrayList<TransportTable> resultList = new ArrayList<>(findNearTransports(0));

        // 버스가 있는지 주차장이 있는지 필터링
        boolean hasNearBus = false;
        boolean hasNearPark = false;

        // The loop variable shadows the field; the getGeoPoint(transport) calls after the loop use
        // the field, meaning the screen's own entry.
        for (TransportTable transport : resultList) {
            if (!hasNearBus &&
                    TextUtils.equals("BUS", transport.transportType)) {
                hasNearBus = true;
            }

            if (!hasNearPark &&
                    TextUtils.equals("PARK", transport.transportType)) {
                hasNearPark = true;
            }

            // Stops scanning once both types have been found, since the later checks only need the
            // two flags.
            if (hasNearBus && hasNearPark) {
                break;
            }
        }

        // 주변에 버스나 주차장이 없다면 거리와 관계없이 가장 가까이 있는
        // 버스나 주차장을 리스트 마지막에 추가
        if (!hasNearBus) {
            TransportTable nearBus =
                    TransportHelper.INSTANCE.getCloseTransport(TransportHelper.INSTANCE.getGeoPoint(transport), "BUS");

            if (nearBus != null) {
                resultList.add(nearBus);
            }
        }

        if (!hasNearPark) {
            TransportTable nearPark =
                    TransportHelper.INSTANCE.getCloseTransport(TransportHelper.INSTANCE.getGeoPoint(transport), "PARK");

            if (nearPark != null) {
                resultList.add(nearPark);
            }
        }

        return resultList;
    }

    @NonNull
    private ArrayList<TransportTable> findNearTransports(final int limitCount,
                                                         final String... filterTypes) {
        // Neighbours are searched around this entry's coordinates. Its code and the count and type
        // filters are passed to the helper, and the result is never null.
        String centerCode = transport.transportCode;
        return TransportHelper.INSTANCE.getNearTransportList(centerCode, TransportHelper.INSTANCE.getGeoPoint(transport),
                limitCount, filterTypes);
    }

    /* 모든 셔틀 버스들의 정보를 요청함 */
    private void requestAllShuttleBuses() {
        TransportHelper.INSTANCE.requestShuttleBusList(
                new AllShuttleBusResponseListener() {
                    @Override
                    public void onResponseShuttleBusList(HashMap<String, ArrayList<TransportShuttleData>> dataMap) {
                        // Runs when the shuttle data arrives; it checks detailAdapter, and an
                        // empty or null map leaves the list hidden.
                        if (dataMap != null && !dataMap.isEmpty() && detailAdapter != null) {
                            ArrayList<TransportDetailData> busList = new ArrayList<>();
                            // Nearby bus stops, limit 1; each is paired with its shuttle lines
                            // from the map keyed by stop code, and a stop with no entry gets a
                            // null list.
                            ArrayList<TransportTable> filteredList = findNearTransports(1, "BUS");

                            for (TransportTable busTransport : filteredList) {
                                ArrayList<TransportShuttleData> shuttleList = dataMap.get(busTransport.transportCode);
                                TransportDetailData data = new TransportDetailData(busTransport, shuttleList);
                                busList.add(data);
                            }

                            if (!busList.isEmpty()) {
                                detailAdapter.setDataList(busList);
                                mListLayout.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                });
    }

    /* 현재 정류장의 셔틀 버스 정보를 요청함 */
    private void requestShuttleBuses() {
        // The listener is built with this stop's code, and its callback receives that stop's
        // shuttle list.
        String transportCode = transport.transportCode;

        TransportHelper.INSTANCE.requestShuttleBusList(
                new ShuttleBusResponseListener(transportCode) {
                    @Override
                    public void onResponseShuttleBusList(ArrayList<TransportShuttleData> shuttleList) {
                        if (shuttleList != null && !shuttleList.isEmpty() && detailAdapter != null) {
                            ArrayList<TransportDetailData> transportList = new ArrayList<>();
                            // Each shuttle line becomes one row; the list is shown only when at
                            // least one row was built.
                            for (TransportShuttleData shuttleData : shuttleList) {
                                TransportDetailData data = new TransportDetailData(shuttleData);
                                transportList.add(data);
                            }

                            if (!transportList.isEmpty()) {
                                detailAdapter.setDataList(transportList);
                                mListLayout.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                });
    }

    /* 주차장 교통수단인가? */
    private boolean isParkingTransport() {
        return transport != null && TextUtils.equals(transport.transportType, "PARK");
    }

    /* 버스 교통수단인가? */
    private boolean isBusTransport() {
        // Not null-safe like isParkingTransport; it is reached only after onViewCreated has
        // confirmed transport is set.
        return TextUtils.equals(transport.transportType, "BUS");
    }
}
