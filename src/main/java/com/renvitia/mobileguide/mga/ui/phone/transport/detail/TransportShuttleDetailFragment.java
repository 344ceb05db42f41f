/*
 * Shows the details of one shuttle route as a vertical list. onCreate reads a TransportShuttleData
 * parcelable from the "TRANSPORT_DATA" argument and calls finish() if none is found. onViewCreated
 * then builds the rows and hands them to a TransportShuttleDetailAdapter. The rows are a summary
 * built from icon, service time and intervals, then one row per station, then an empty closing
 * row.
 */
package com.renvitia.mobileguide.mga.ui.phone.transport.detail;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.base.BaseFragment;
import com.renvitia.mobileguide.mga.ui.common.customview.toolbar.CustomToolbar;
import com.renvitia.mobileguide.mga.ui.common.customview.toolbar.ToolbarColor;
import com.renvitia.mobileguide.mga.ui.common.customview.toolbar.ToolbarIcon;
import com.renvitia.mobileguide.mga.ui.phone.transport.data.TransportShuttleData;
import com.renvitia.mobileguide.mga.ui.phone.transport.data.TransportShuttleDetailData;
import com.renvitia.mobileguide.mga.ui.phone.transport.data.TransportStationData;
import com.renvitia.mobileguide.mga.ui.phone.transport.detail.adapter.TransportShuttleDetailAdapter;
import com.renvitia.mobileguide.mga.utils.LogHelper;

import java.util.ArrayList;

import unnamed.TransportShuttleDetailClickListener;

public class TransportShuttleDetailFragment extends BaseFragment {
    private final String tag = TransportShuttleDetailFragment.class.getSimpleName();

    /**
     * Set once in onCreate from the arguments. It is null only when the argument was missing, and
     * in that case buildDetailItems returns an empty list.
     */
    private TransportShuttleData shuttleData;

    @BindView(R.id.fragment_transport_shuttle_detail_route_recycler) RecyclerView mRecyclerView;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_transport_shuttle_detail;
    }

    @Override
    protected CustomToolbar getToolbar() {
        return new CustomToolbar.Builder(getContext())
                .setToolbarColor(ToolbarColor.DETAIL) // Set Toolbar Color
                .addLeftButton(ToolbarIcon.CLOSE_GRAY, TransportShuttleDetailClickListener.create(this))
                .create();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setEnableInflateView(false);
        // The arguments bundle may be absent entirely, so it is checked before the parcelable is
        // read.
        if (getArguments() != null)
            shuttleData = getArguments().getParcelable("TRANSPORT_DATA");

        if (shuttleData == null) {
            LogHelper.e(tag, "Invalid data");
            finish();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupRecyclerView();
    }

    /**
     * Static, so it takes the fragment as a parameter instead of using this; it only calls
     * finish() on that fragment.
     */
    public static void onCloseClicked(TransportShuttleDetailFragment fragment, View v) {
        fragment.finish();
    }

    private void setupRecyclerView() {
        TransportShuttleDetailAdapter adapter = new TransportShuttleDetailAdapter(buildDetailItems());

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        // Stops touches from being split across several rows at once, so one gesture reaches only
        // one row.
        mRecyclerView.setMotionEventSplittingEnabled(false);
        mRecyclerView.setAdapter(adapter);
    }

    private ArrayList<TransportShuttleDetailData> buildDetailItems() {
        ArrayList<TransportShuttleDetailData> detailList = new ArrayList<>();

        if (shuttleData != null) {
            detailList.add(new TransportShuttleDetailData(shuttleData.getIconResId(), shuttleData.getServiceTime(), shuttleData.getIntervals()));

            if (shuttleData.getStationList() != null && !shuttleData.getStationList().isEmpty()) {
                for (TransportStationData dataList : shuttleData.getStationList()) {
                    detailList.add(new TransportShuttleDetailData(dataList));
                }

                // Index 0 is the summary row, so the first station sits at index 1. Before the
                // closing row is added, the last element is the last station. With three stations,
                // index 1 gets the first flag and index 3 the last, and the closing row later
                // lands at index 4. A single station gets both flags.
                detailList.get(1).setIsFirstItem(true);
                detailList.get(detailList.size() - 1).setIsLastItem(true);
            }

            // Added only after the flags are set, so the last-item flag stays on a station and not
            // on this row. It is added even when there are no stations.
            detailList.add(new TransportShuttleDetailData());
        }

        return detailList;
    }
}
