/*
 * Lets the user pick a shuttle bus stop as a trip's start or destination and returns the choice to
 * the calling activity as a TransportChooseData result. The list always begins with a spinner row
 * and ends with a row built without arguments. In between it shows either every BUS stop with its
 * distance, or the places of the chosen category that have linked bus stops, each expandable to
 * show those stops. Spinner changes and expand or collapse taps rebuild the whole list from the
 * cached bus stops and the set of expanded codes, while the current location arrives later and
 * only updates distances in place. A stop picked on the map screen is forwarded through
 * onActivityResult.
 */
package com.renvitia.mobileguide.mga.ui.phone.transport.detail;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.nhn.android.maps.maplib.NGeoPoint;
import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.module.database.masterdb.QueryManager;
import com.renvitia.mobileguide.mga.module.database.masterdb.table.TransportTable;
import com.renvitia.mobileguide.mga.ui.common.base.BaseFragment;
import com.renvitia.mobileguide.mga.ui.common.customview.spinner.SpinnerAdapter;
import com.renvitia.mobileguide.mga.ui.common.customview.spinner.SpinnerData;
import com.renvitia.mobileguide.mga.ui.common.customview.toolbar.CustomToolbar;
import com.renvitia.mobileguide.mga.ui.common.customview.toolbar.ToolbarColor;
import com.renvitia.mobileguide.mga.ui.common.customview.toolbar.ToolbarIcon;
import com.renvitia.mobileguide.mga.ui.common.main.SubActivity;
import com.renvitia.mobileguide.mga.ui.phone.transport.TransportHelper;
import com.renvitia.mobileguide.mga.ui.phone.transport.data.TransportChooseData;
import com.renvitia.mobileguide.mga.ui.phone.transport.data.TransportShuttleChooseData;
import com.renvitia.mobileguide.mga.ui.phone.transport.detail.adapter.TransportShuttleChooseAdapter;
import com.renvitia.mobileguide.mga.ui.phone.transport.listener.TransportShuttleChooseListener;
import com.renvitia.mobileguide.mga.utils.FragmentFactory;
import com.renvitia.mobileguide.mga.ui.phone.transport.constants.TransportConst;

import java.util.ArrayList;

public class TransportShuttleChooseFragment extends BaseFragment implements SpinnerAdapter.ItemSelectedListener, TransportShuttleChooseListener{

    @BindView(R.id.transport_shuttle_choose_recycler)
    RecyclerView mRecyclerView;

    private TransportShuttleChooseAdapter adapter;
    private SpinnerAdapter spinnerAdapter;
    /**
     * Null until the location callback arrives; until then every distance is -1.
     */
    private NGeoPoint currentLocation;
    /**
     * All BUS stops, queried once and reused on every rebuild.
     */
    private ArrayList<TransportTable> busTransports;
    /**
     * Codes of expanded parent rows; cleared whenever the spinner filter changes.
     */
    private ArrayList<String> expandedCodes;

    private boolean isStartingPoint;
    /**
     * Code of the chosen spinner entry; null or "ALL" means the flat all-stops list.
     */
    private String selectedCode;

    public TransportShuttleChooseFragment() {}

    /**
     * <pre>
     * parameter
     *  - 'TRANSPORT_IS_STARTING_POINT':boolean
     * </pre>
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setEnableInflateView(false);

        Bundle arguments = getArguments();
        if (arguments != null) {
            // Without arguments the flag stays false, so the screen acts as a destination picker.
            isStartingPoint = arguments.getBoolean("TRANSPORT_IS_STARTING_POINT");
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The list is built first with distances of -1, and the location request fills them in
        // when it returns.
        setupRecyclerView();
        loadCurrentLocation();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a result from the map screen opened in showMap that carries data is forwarded; its
        // TransportChooseData goes unchanged to this screen's caller.
        if (data != null && requestCode == TransportConst.REQUEST_CODE_CHOOSE_SHUTTLE_BUS && resultCode == TransportConst.RESULT_CODE_CHOOSE_SHUTTLE_BUS) {
            TransportChooseData chooseData = data.getParcelableExtra("TRANSPORT_DATA");
            finishWithResult(chooseData);
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_transport_shuttle_choose;
    }

    @Override
    protected CustomToolbar getToolbar() {
        int titleId = isStartingPoint ? R.string.transport_shuttle_choose_toolbar_title_starting :
                R.string.transport_shuttle_choose_toolbar_title_destination;
        return new CustomToolbar.Builder(getContext())
                .setTitle(titleId)
                .setToolbarColor(ToolbarColor.DETAIL)
                .addLeftButton(ToolbarIcon.BACK, this::onBackClick)
                .create();
    }

    public void onBackClick(View view) {
        finish();
    }

    @Override
    public void onSpinnerItemSelected(int viewType) {
        SpinnerData selectedData = getSpinnerAdapter().getSelectedData();
        // Re-selecting the current code does nothing, which keeps the expanded rows as they are.
        if (selectedData != null && !TextUtils.equals(selectedCode, selectedData.getCode())) {
            selectedCode = selectedData.getCode();

            if (expandedCodes != null) {
                // Expanded state belongs to the previous filter's parents, so it is dropped before
                // rebuilding.
                expandedCodes.clear();
            }

            if (adapter != null) {
                adapter.setDataList(buildDataList());
            }
        }
    }

    @Override
    public void selectPoint(TransportTable tableData) {
        // A null row still finishes the screen, with null code and type in the result.
        finishWithResult(new TransportChooseData(
                tableData != null ? tableData.transportCode : null,
                tableData != null ? tableData.transportType : null,
                isStartingPoint));
    }

    @Override
    public void showMap(TransportTable tableData) {
        if (tableData != null) {
            // The map is opened for a result with the same request code that onActivityResult
            // checks, so a stop chosen there comes back through it.
            int viewType = isStartingPoint ? TransportConst.MAP_VIEW_TYPE_DETAIL_STARTING : TransportConst.MAP_VIEW_TYPE_DETAIL_DESTINATION;
            Intent intent = new Intent(getActivity(), SubActivity.class);
            intent.putExtra("FRAGMENT_TYPE", FragmentFactory.FragmentType.MAIN_TRANSPORT_MAP);
            intent.putExtra("VIEW_TYPE", viewType);
            intent.putExtra("TRANSPORT_TYPE", tableData.transportType);
            intent.putExtra("TRANSPORT_CODE", tableData.transportCode);
            startActivityForResult(intent, TransportConst.REQUEST_CODE_CHOOSE_SHUTTLE_BUS);
        }
    }

    @Override
    public void expandItem(TransportTable tableData, boolean isExpand) {
        String expandCode = tableData == null ? null : tableData.transportCode;
        // Rows without a code are ignored. Expanding appends the code and collapsing removes one
        // occurrence, then the list is rebuilt so the parent's child rows appear or disappear.
        if (!TextUtils.isEmpty(expandCode)) {
            if (expandedCodes == null) {
                expandedCodes = new ArrayList<>();
            }
            if (isExpand) {
                expandedCodes.add(expandCode);
            } else {
                expandedCodes.remove(expandCode);
            }

            if (adapter != null) {
                adapter.setDataList(buildDataList());
            }
        }
    }

    private void setupRecyclerView() {
        adapter = new TransportShuttleChooseAdapter(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setMotionEventSplittingEnabled(false);
        mRecyclerView.setAdapter(adapter);

        adapter.setDataList(buildDataList());
    }

    /**
     * Both selectPoint and the map result end here: the choice goes under "TRANSPORT_DATA" with
     * RESULT_CODE_CHOOSE_SHUTTLE_BUS on the host activity, then the screen closes.
     */
    private void finishWithResult(TransportChooseData chooseData) {
        Intent intent = new Intent();
        intent.putExtra("TRANSPORT_DATA", chooseData);
        getActivity().setResult(TransportConst.RESULT_CODE_CHOOSE_SHUTTLE_BUS, intent);
        finish();
    }

    /**
     * Example: with filter VENUE, venue A (stops S1 and S2, expanded) and venue B (no stops), the
     * list is spinner row, A, S1, S2, final row. B is left out, and collapsing A leaves spinner
     * row, A, final row.
     */
    private ArrayList<TransportShuttleChooseData> buildDataList() {
        ArrayList<TransportShuttleChooseData> dataList = new ArrayList<>();
        dataList.add(new TransportShuttleChooseData(getSpinnerAdapter()));

        ArrayList<TransportTable> busStops = getBusTransports();
        if (isAllSelected()) {
            for (TransportTable parentRow : busStops) {
                dataList.add(new TransportShuttleChooseData(parentRow, getDistanceKm(parentRow), false));
            }
        } else {
            // childStops is scratch space reused for each parent; rows take the individual stop
            // objects, not the list, so clearing it leaves rows already added intact.
            ArrayList<TransportTable> childStops = new ArrayList<>();
            ArrayList<TransportTable> childVenues = getFilteredTransports();
            for (TransportTable table : childVenues) {
                childStops.clear();
                for (TransportTable child : busStops) {
                    if (TransportHelper.INSTANCE.isContainShuttle(table.transportCode, child.transportCode)) {
                        childStops.add(child);
                    }
                }
                if (!childStops.isEmpty()) {
                    // 해당하는 셔틀 버스 정류장이 있는 경우에만 부모 목록에 추가
                    dataList.add(new TransportShuttleChooseData(table, isExpanded(table.transportCode)));
                    if (isExpanded(table.transportCode)) {
                        for (TransportTable child : childStops) {
                            // Child rows are flagged true and carry a distance, which the parent
                            // row built above does not.
                            dataList.add(new TransportShuttleChooseData(child, getDistanceKm(child), true));
                        }
                    }
                }
            }
        }
        dataList.add(new TransportShuttleChooseData());
        return dataList;
    }

    @NonNull
    private ArrayList<TransportTable> getFilteredTransports() {
        // buildDataList calls this only outside the all case, so there the selected category code
        // is what reaches the query.
        String code = isAllSelected() ? "%%" : selectedCode;
        return QueryManager.INSTANCE.getTransportList(code);
    }

    // 전체 버스 정류장 목록 반환
    @NonNull
    private ArrayList<TransportTable> getBusTransports() {
        if (busTransports == null) {
            busTransports = QueryManager.INSTANCE.getTransportList("BUS");
        }
        return busTransports;
    }

    private boolean isAllSelected() {
        // An empty or null code covers the state before any spinner choice is made.
        return TextUtils.isEmpty(selectedCode) || TextUtils.equals(selectedCode, "ALL");
    }

    private boolean isExpanded(String transportCode) {
        return expandedCodes != null ? expandedCodes.contains(transportCode) : false;
    }

    /**
     * Created once, so every rebuilt list shares the same spinner adapter and its current
     * selection.
     */
    private SpinnerAdapter getSpinnerAdapter() {
        if (spinnerAdapter == null) {
            spinnerAdapter = new SpinnerAdapter(buildSpinnerData(), this);
        }
        return spinnerAdapter;
    }

    /**
     * Order: the initially selected entry with code ALL, then normal ALL, VENUE and PARK entries,
     * each with TransportHelper's icon for its code.
     */
    private ArrayList<SpinnerData> buildSpinnerData() {
        ArrayList<SpinnerData> dataList = new ArrayList<>();
        // "ALL" 항목은 뷰 타입 202로 첫 번째에 한 번 더 추가됨
        String title = getString(R.string.transport_option_all_location);
        int defaultImageId = TransportHelper.INSTANCE.getIconResId("ALL");
        dataList.add(new SpinnerData(SpinnerAdapter.VIEW_TYPE_SELECTED, title, defaultImageId, "ALL"));
        dataList.add(createSpinnerItem("ALL", R.string.transport_option_all_location));
        dataList.add(createSpinnerItem("VENUE", R.string.transport_option_game_venues));
        dataList.add(createSpinnerItem("PARK", R.string.transport_option_park_ride));
        return dataList;
    }

    private SpinnerData createSpinnerItem(String code, int titleId) {
        int defaultImageId = TransportHelper.INSTANCE.getIconResId(code);
        String title = getString(titleId);
        return new SpinnerData(SpinnerAdapter.VIEW_TYPE_NORMAL, title, defaultImageId, code);
    }

    private void loadCurrentLocation() {
        requestCurrentLocation(this::onLocationReceived);
    }

    public void onLocationReceived(NGeoPoint currentPoint) {
        currentLocation = currentPoint;
        updateDistances();
    }

    /**
     * Updates each existing row's distance in place instead of rebuilding, so expansion and filter
     * stay untouched; a row with null table data gets -1.
     */
    private void updateDistances() {
        if (adapter != null && adapter.getDataList() != null) {
            for (TransportShuttleChooseData data : adapter.getDataList()) {
                data.setDistanceKiloMeter(getDistanceKm(data.getTableData()));
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Returns -1 when the location or the row is missing, otherwise the NGeoPoint distance from
     * the current location to the row's point.
     */
    private double getDistanceKm(TransportTable transportData) {
        double value = -1;
        if (currentLocation != null && transportData != null) {
            NGeoPoint transportPoint = TransportHelper.INSTANCE.getGeoPoint(transportData);
            double distanceMeter = NGeoPoint.getDistance(currentLocation, transportPoint);
            // Meters to kilometers rounded to one decimal: 1234 m gives round(12.34) = 12, so 1.2
            // km; 1260 m gives round(12.6) = 13, so 1.3 km.
            value = Math.round(distanceMeter / 100.0d) / 10.0d;
        }
        return value;
    }
}
