/*
 * Shows a shuttle route result, passed as a Parcelable argument, as a vertical list. buildItems
 * flattens it into rows: a summary row of departure text, shuttle buses and estimated time, then,
 * when there are bus stops, a starting marker, one row per stop and a destination marker. When the
 * argument is missing, onCreate finishes the screen and buildItems returns an empty list.
 */
package com.renvitia.mobileguide.mga.ui.phone.transport.detail;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.module.network.model.response.ResBusRouteSearchElement;
import com.renvitia.mobileguide.mga.ui.common.base.BaseFragment;
import com.renvitia.mobileguide.mga.ui.common.customview.toolbar.CustomToolbar;
import com.renvitia.mobileguide.mga.ui.common.customview.toolbar.ToolbarColor;
import com.renvitia.mobileguide.mga.ui.common.customview.toolbar.ToolbarIcon;
import com.renvitia.mobileguide.mga.ui.phone.transport.data.TransportPathResultsData;
import com.renvitia.mobileguide.mga.ui.phone.transport.data.TransportPathResultsDetailData;
import com.renvitia.mobileguide.mga.ui.phone.transport.detail.adapter.TransportPathResultsDetailAdapter;
import com.renvitia.mobileguide.mga.utils.LogHelper;
import com.renvitia.mobileguide.mga.ui.phone.transport.constants.TransportConst;

import java.util.ArrayList;

import unnamed.TransportPathResultsDetailClickListener;

public class TransportPathResultsDetailFragment extends BaseFragment {
    private final String logTag = TransportPathResultsDetailFragment.class.getSimpleName();

    @BindView(R.id.transport_path_results_detail_recycler) RecyclerView mRecyclerView;
    /**
     * The result shown on this screen; it stays null when no data was passed.
     */
    private TransportPathResultsData pathResults;

    /*
     * Activity Life Cycle
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setEnableInflateView(false);

        if (getArguments() != null) {
            pathResults = getArguments().getParcelable("TRANSPORT_DATA");
        }

        // There is no return here, so onViewCreated may still run; buildItems checks pathResults
        // for null and then builds an empty list.
        if (pathResults == null) {
            LogHelper.e(logTag, "Invalid data");
            finish();
        }
    }

    /*
     * Callback : BaseFragment
     */
    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_transport_path_results_detail;
    }

    @Override
    protected CustomToolbar getToolbar() {
        return new CustomToolbar.Builder(getContext())
                .setTitle(R.string.transport_shuttle_path_results_toolbar_title)
                .setToolbarColor(ToolbarColor.DETAIL)
                .addLeftButton(ToolbarIcon.BACK, TransportPathResultsDetailClickListener.create(this))
                .create();
    }

    /**
     * Static entry point that receives the fragment explicitly and closes it.
     */
    public static void onBackButtonClicked(TransportPathResultsDetailFragment fragment,
                                           View view) {
        fragment.finish();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setupRecycler();
    }

    /* Recycler 설정 */
    private void setupRecycler() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setMotionEventSplittingEnabled(false);
        // Rows are built once, when the view is created; the adapter receives the finished list.
        TransportPathResultsDetailAdapter adapter =
                new TransportPathResultsDetailAdapter(buildItems());
        mRecyclerView.setAdapter(adapter);
    }

    /* Recycler 에 출력할 데이터를 생성함 */
    private ArrayList<TransportPathResultsDetailData> buildItems() {
        ArrayList<TransportPathResultsDetailData> resultList = new ArrayList<>();

        if (pathResults != null) {
            TransportPathResultsDetailData pathResultsTop =
                    new TransportPathResultsDetailData(pathResults.getDepartureText(), pathResults.getShuttleBusList(), pathResults.getEstimatedText());
            // The summary row is always first whenever a result exists, even when it has no bus
            // stops.
            resultList.add(pathResultsTop);

            // The start and destination markers are added only around a non-empty stop list;
            // otherwise the list holds just the summary row.
            if (pathResults.getBusStopList() != null && !pathResults.getBusStopList().isEmpty()) {
                TransportPathResultsDetailData startingItem = new TransportPathResultsDetailData(TransportConst.PATH_RESULTS_VIEW_TYPE_STARTING);
                resultList.add(startingItem);

                // 버스 경로 정보 표시
                String prevRouteNo = null;
                boolean isFirst = true;

                for (ResBusRouteSearchElement.BusStop busStop : pathResults.getBusStopList()) {
                    // A route title is shown on the first stop and wherever the route number
                    // changes. For example, route numbers A, A, B show titles on the first and
                    // third stops only; two null route numbers in a row count as equal.
                    boolean showRouteTitle =
                            (isFirst || !TextUtils.equals(prevRouteNo, busStop.route_no));

                    TransportPathResultsDetailData stopItem =
                            new TransportPathResultsDetailData(busStop, isFirst, showRouteTitle);
                    resultList.add(stopItem);
                    // Updated after each row, so the next stop is compared with the stop just
                    // before it.
                    prevRouteNo = busStop.route_no;
                    isFirst = false;
                }

                TransportPathResultsDetailData destinationItem = new TransportPathResultsDetailData(TransportConst.PATH_RESULTS_VIEW_TYPE_DESTINATION);
                resultList.add(destinationItem);
            }
        }

        return resultList;
    }
}
