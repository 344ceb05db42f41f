/*
 * Shows shuttle bus routes between two points. It reads a TransportPath from the arguments, swaps
 * any endpoint that is not a BUS stop for the nearest one, puts a title header in the list, then
 * asks the transport service for routes at the path's search time. Work starts only once the
 * progress dialog is shown. The response or error then flows through showResults, which appends
 * route rows after the header or switches to the empty or network error view, and hides the
 * progress in every case. A tap on a route row comes back through showRouteDetail, which opens the
 * detail screen in a SubActivity.
 */
package com.renvitia.mobileguide.mga.ui.phone.transport.detail;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.nhn.android.maps.maplib.NGeoPoint;
import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.module.database.extradb.object.TransportPath;
import com.renvitia.mobileguide.mga.module.database.masterdb.table.TransportTable;
import com.renvitia.mobileguide.mga.module.network.NetworkManager;
import com.renvitia.mobileguide.mga.module.network.interfaces.NetworkObservable;
import com.renvitia.mobileguide.mga.module.network.model.response.ResBusRouteSearchElement;
import com.renvitia.mobileguide.mga.ui.common.base.BaseFragment;
import com.renvitia.mobileguide.mga.ui.common.customview.toolbar.CustomToolbar;
import com.renvitia.mobileguide.mga.ui.common.customview.toolbar.ToolbarColor;
import com.renvitia.mobileguide.mga.ui.common.customview.toolbar.ToolbarIcon;
import com.renvitia.mobileguide.mga.ui.common.main.SubActivity;
import com.renvitia.mobileguide.mga.ui.phone.transport.TransportHelper;
import com.renvitia.mobileguide.mga.ui.phone.transport.data.TransportPathResultsData;
import com.renvitia.mobileguide.mga.ui.phone.transport.detail.adapter.TransportPathResultsAdapter;
import com.renvitia.mobileguide.mga.ui.phone.transport.listener.TransportPathResultsListener;
import com.renvitia.mobileguide.mga.utils.FragmentFactory;
import com.renvitia.mobileguide.mga.utils.LanguageHelper;
import com.renvitia.mobileguide.mga.utils.LogHelper;
import com.renvitia.mobileguide.mga.utils.TimeUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.TimeZone;

public class TransportPathResultsFragment extends BaseFragment implements TransportPathResultsListener {

    private final String logTag = TransportPathResultsFragment.class.getSimpleName();

    @BindView(R.id.transport_path_results_empty_view)
    View mEmptyView;

    @BindView(R.id.transport_path_results_recycler_view)
    RecyclerView mRecyclerView;

    private TransportPathResultsAdapter adapter;
    /**
     * Holds the start and end points; resolveTransports may replace either endpoint in place, so
     * later reads see the resolved bus stops.
     */
    private TransportPath transportPath;
    /**
     * Header title, built once by buildPathTitle and reused afterwards.
     */
    private String pathTitle;

    public TransportPathResultsFragment() {}

    /**
     * <pre>
     * parameter
     *  - 'TRANSPORT_DATA':TransportPath
     * </pre>
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setEnableInflateView(false);

        Bundle arguments = getArguments();
        if (arguments != null) {
            transportPath = arguments.getParcelable("TRANSPORT_DATA");
        }

        // Both endpoints are required because requestBusRoutes reads their transport codes; a
        // missing argument or endpoint logs and closes the screen.
        if (transportPath == null || transportPath.getToTransport() == null || transportPath.getFromTransport() == null) {
            LogHelper.e(logTag, "Invalid data");
            finish();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Loading waits for the dialog's shown callback so the progress indicator is visible
        // before the lookups and the request begin.
        showProgress(this::onProgressShown);
    }

    /**
     * The order matters: endpoints must be resolved before setupRecyclerView builds and caches the
     * header title from them, and before requestBusRoutes sends their codes.
     */
    public void onProgressShown(DialogInterface dialog) {
        resolveTransports();
        setupRecyclerView();
        requestBusRoutes();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_transport_path_results;
    }

    @Override
    protected CustomToolbar getToolbar() {
        return new CustomToolbar.Builder(getContext())
                .setTitle(R.string.transport_shuttle_path_results_toolbar_title)
                .setToolbarColor(ToolbarColor.DETAIL)
                .addLeftButton(ToolbarIcon.BACK, this::onBackClick)
                .create();
    }

    public void onBackClick(View view) {
        finish();
    }

    @Override
    protected void showEmptyView() {
        // Guarded because the bound view field can be null, for example after the views are
        // unbound.
        if (mEmptyView != null) {
            mEmptyView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void hideEmptyView() {
        if (mEmptyView != null) {
            mEmptyView.setVisibility(View.GONE);
        }
    }

    /**
     * <pre>
     * parameter
     *  - 'FRAGMENT_TYPE':FragmentType
     *  - 'TRANSPORT_DATA':TransportPathResultsData
     * </pre>
     */
    @Override
    public void showRouteDetail(TransportPathResultsData mTransportPathResultsData) {
        // Route rows report taps here; the chosen row's data is handed to a new SubActivity that
        // hosts the results detail fragment.
        Intent intent = new Intent(getActivity(), SubActivity.class);
        intent.putExtra("FRAGMENT_TYPE", FragmentFactory.FragmentType.SUB_TRANSPORT_PATH_RESULTS_DETAIL);
        intent.putExtra("TRANSPORT_DATA", mTransportPathResultsData);
        startActivity(intent);
    }

    /**
     * For example, a path from a venue to a bus stop keeps its destination but gets the bus stop
     * closest to the venue's coordinates as its start.
     */
    private void resolveTransports() {
        if (transportPath != null) {
            TransportTable fromTransport = transportPath.getFromTransport();
            if (!isBusTransport(fromTransport)) {
                // 출발 위치가 셔틀 버스 정류장이 아닌 경우 가장 가까운 셔틀버스 정류장을 계산
                transportPath.setFromTransport(findCloseBusTransport(fromTransport));
            }
            TransportTable toTransport = transportPath.getToTransport();
            if (!isBusTransport(toTransport)) {
                // 도착 위치가 셔틀 버스 정류장이 아닌 경우 가장 가까운 셔틀버스 정류장을 계산
                transportPath.setToTransport(findCloseBusTransport(toTransport));
            }
        }
    }

    /**
     * Asks TransportHelper for the BUS-type stop nearest to the given transport's coordinates; a
     * null transport gives null.
     */
    private TransportTable findCloseBusTransport(TransportTable transport) {
        TransportTable closeTransport = null;
        if (transport != null) {
            NGeoPoint geoPoint = TransportHelper.INSTANCE.getGeoPoint(transport);
            closeTransport = TransportHelper.INSTANCE.getCloseTransport(geoPoint, "BUS");
        }
        return closeTransport;
    }

    private void setupRecyclerView() {
        adapter = new TransportPathResultsAdapter(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        // Disabling split motion events keeps a multi-finger touch from reaching two rows at once.
        mRecyclerView.setMotionEventSplittingEnabled(false);
        mRecyclerView.setAdapter(adapter);

        // The list starts with only the title header; route rows are appended after it when the
        // response arrives.
        adapter.setDataList(buildHeaderList());
    }

    private void requestBusRoutes() {
        // Date and time are formatted from the same search Calendar in TimeUtil's
        // PYEONGCHANG_TIME_ZONE rather than the device zone, one as a protocol date and one as
        // hour and minute.
        TimeZone timeZone = TimeUtil.INSTANCE.PYEONGCHANG_TIME_ZONE;
        Calendar searchTime = transportPath.getSearchTime();
        String lang = LanguageHelper.INSTANCE.getAppLanguage().getCode();
        String startPoint = transportPath.getFromTransport().transportCode;
        String endPoint = transportPath.getToTransport().transportCode;
        String startDate = TimeUtil.INSTANCE.formatDate(searchTime, TimeUtil.DateFormat.PROTOCOL_2, timeZone);
        String startTime = TimeUtil.INSTANCE.formatDate(searchTime, TimeUtil.DateFormat.HOUR_MINUTE, timeZone);

        // The response is unwrapped to its route list, and both success and failure end in
        // showResults, so the progress dialog is closed either way.
        NetworkManager.INSTANCE.getNetworkService("/transport/")
                .busRouteSearch(lang, startPoint, endPoint, startDate, startTime)
                .compose(new NetworkObservable<>(this))
                .map(TransportPathResultsFragment::extractRouteList)
                .subscribe(this::onRoutesLoaded, this::onRoutesError);
    }

    public static ArrayList<ResBusRouteSearchElement.Route> extractRouteList(ResBusRouteSearchElement response) throws Exception {
        return response.body.routeList;
    }

    public void onRoutesLoaded(ArrayList<ResBusRouteSearchElement.Route> routeList) throws Exception {
        showResults(routeList, null);
    }

    /**
     * The error is logged, then passed on so the network error view can reflect it.
     */
    public void onRoutesError(Throwable throwable) throws Exception {
        LogHelper.e(logTag, "Exception:" + throwable.getMessage());
        showResults(null, throwable);
    }

    private boolean isBusTransport(TransportTable transport) {
        // A null transport counts as non-bus, so resolveTransports hands it to
        // findCloseBusTransport, which returns null.
        return transport != null && TextUtils.equals(transport.transportType, "BUS");
    }

    /**
     * A null list shows the network error view, and an empty list shows the empty view. A
     * non-empty list hides both and appends one row per route below the header.
     */
    private void showResults(ArrayList<ResBusRouteSearchElement.Route> list, Throwable throwable) {
        if (list == null) {
            showNetworkErrorView(throwable);
        } else if (list.isEmpty()) {
            hideNetworkErrorView();
            showEmptyView();
        } else {
            hideNetworkErrorView();
            hideEmptyView();

            if (adapter != null) {
                adapter.addDataList(buildResultItems(list));
            }
        }

        // Runs in every branch, so the dialog opened in onViewCreated is dismissed on success, on
        // an empty result and on error.
        hideProgress();
    }

    private ArrayList<TransportPathResultsData> buildHeaderList() {
        ArrayList<TransportPathResultsData> headerPathList = new ArrayList<>();
        headerPathList.add(new TransportPathResultsData(buildPathTitle()));
        return headerPathList;
    }

    /**
     * One result row per route, in response order; a null list gives an empty list.
     */
    private ArrayList<TransportPathResultsData> buildResultItems(ArrayList<ResBusRouteSearchElement.Route> routeList) {
        ArrayList<TransportPathResultsData> resultItems = new ArrayList<>();
        if (routeList != null) {
            for (ResBusRouteSearchElement.Route route : routeList) {
                resultItems.add(new TransportPathResultsData(route));
            }
        }
        return resultItems;
    }

    private String buildPathTitle() {
        // Built once and cached. Without a context nothing is cached and null is returned, and a
        // missing path leaves both station names empty in the formatted string.
        if (pathTitle == null && getContext() != null) {
            String startName = "";
            String endName = "";
            if (transportPath != null) {
                startName = TransportHelper.INSTANCE.getStationName(transportPath.getFromTransport());
                endName = TransportHelper.INSTANCE.getStationName(transportPath.getToTransport());
            }
            pathTitle = getString(R.string.transport_shuttle_bus_recent_path_list, startName, endName);
        }
        return pathTitle;
    }
}
