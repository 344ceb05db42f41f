/*
 * Rows for the detail list of a chosen shuttle path: a header row with a title, its buses and the
 * estimated time, station rows built from single bus stops, and rows that carry only a view type.
 * Station rows format the departure time, keep the stop's name and code, leave out the estimated
 * time on the first stop, and map the stop's route code to a ShuttleBus constant.
 */
package com.renvitia.mobileguide.mga.ui.phone.transport.data;

import android.text.TextUtils;

import com.renvitia.mobileguide.mga.module.network.model.response.ResBusRouteSearchElement;
import com.renvitia.mobileguide.mga.ui.phone.transport.TransportHelper;
import com.renvitia.mobileguide.mga.ui.phone.transport.constants.ShuttleBus;
import com.renvitia.mobileguide.mga.ui.phone.transport.constants.TransportConst;

import java.util.ArrayList;

public class TransportPathResultsDetailData {
    private int viewType;

    private String departTime;
    private String stationName;
    private String stationCode;
    private String estimatedTime;

    private ShuttleBus transportShuttleBus;
    private ArrayList<ShuttleBus> shuttleBusList;
    private boolean firstItem;
    private boolean forTransfer;

    /**
     * Row with only a view type; every other field keeps its default (null or false).
     */
    public TransportPathResultsDetailData(int viewType) {
        this.viewType = viewType;
    }

    /**
     * Header row. The title goes into departTime, so getDepartTime returns it. A null bus list
     * leaves the field null, which the getter returns as an empty list.
     */
    public TransportPathResultsDetailData(String title, ArrayList<ShuttleBus> shuttleList, String estimatedTime) {
        viewType = TransportConst.PATH_RESULTS_VIEW_TYPE_HEADER;

        this.departTime = title;
        this.estimatedTime = estimatedTime;
        if(shuttleList != null)
            shuttleBusList = new ArrayList<>(shuttleList);
    }

    /**
     * Station row. A null bus stop leaves everything except the view type at its default,
     * including the two flags passed in.
     */
    public TransportPathResultsDetailData(ResBusRouteSearchElement.BusStop busStop, boolean firstItem, boolean forTransfer) {
        viewType = TransportConst.PATH_RESULTS_VIEW_TYPE_STATION;

        if(busStop != null) {
            this.departTime = TransportHelper.INSTANCE.formatTime(busStop.depart_tm);
            this.stationName = busStop.place_nm;
            this.stationCode = busStop.place_cd;
            // The first stop shows no estimated time, so the value is null there. Otherwise it
            // comes from the response field estiaated.
            this.estimatedTime = firstItem ? null : busStop.estiaated;
            this.forTransfer = forTransfer;
            this.firstItem = firstItem;

            // A null or empty route_no, or a code that matches no constant, leaves
            // transportShuttleBus null.
            if(!TextUtils.isEmpty(busStop.route_no)) {
                ShuttleBus[] busEnums = ShuttleBus.values();
                for(ShuttleBus busEnum : busEnums) {
                    if(TextUtils.equals(busStop.route_no, busEnum.getCode())) {
                        this.transportShuttleBus = busEnum;
                        break;
                    }
                }
            }
        }
    }

    public int getViewType() {
        return viewType;
    }

    public String getDepartTime() {
        return departTime;
    }

    public ShuttleBus getTransportShuttleBus() {
        return transportShuttleBus;
    }

    /**
     * Returns a new list that is never null.
     */
    public ArrayList<ShuttleBus> getShuttleBusList() {
        ArrayList<ShuttleBus> list = new ArrayList<>();
        if(shuttleBusList != null) {
            list.addAll(shuttleBusList);
        }
        return list;
    }

    public String getEstimatedTime() {
        return estimatedTime;
    }

    public String getStationName() {
        return stationName;
    }

    public String getStationCode() {
        return stationCode;
    }

    public boolean isFirstItem() {
        return firstItem;
    }

    public boolean isForTransfer() {
        return forTransfer;
    }
}
