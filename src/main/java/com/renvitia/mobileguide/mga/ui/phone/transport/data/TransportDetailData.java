/*
 * One row of a transport detail list: either a zone row holding a station record and its shuttle
 * list, or a single shuttle bus row. viewType records which constructor built the row, and the
 * fields that belong to the other kind stay null.
 */
package com.renvitia.mobileguide.mga.ui.phone.transport.data;

import com.renvitia.mobileguide.mga.module.database.masterdb.table.TransportTable;
import com.renvitia.mobileguide.mga.ui.phone.transport.constants.TransportConst;

import java.util.ArrayList;

public class TransportDetailData {
    private int viewType;

    // view type : station item header item
    private TransportTable station;

    // view type : station item
    private ArrayList<TransportShuttleData> shuttleList;

    // view type : shuttle bus item
    private TransportShuttleData shuttleData;

    /**
     * Zone row. The shuttle list is copied, so later changes to the caller's list do not reach
     * this row. A null list leaves the field null, and getShuttleList turns that into an empty
     * list.
     */
    public TransportDetailData(TransportTable station, ArrayList<TransportShuttleData> shuttleList) {
        viewType = TransportConst.DETAIL_VIEW_TYPE_ZONE;
        this.station = station;

        if(shuttleList != null)
            this.shuttleList = new ArrayList<>(shuttleList);
    }

    /**
     * Shuttle bus row; the station and shuttle list stay null.
     */
    public TransportDetailData(TransportShuttleData shuttleData) {
        viewType = TransportConst.DETAIL_VIEW_TYPE_SHUTTLE_BUS;
        this.shuttleData = shuttleData;
    }

    public int getViewType() {
        return viewType;
    }

    public TransportTable getStation() {
        return station;
    }

    /**
     * Returns a new list that is never null, so callers can edit it without touching the row.
     */
    public ArrayList<TransportShuttleData> getShuttleList() {
        ArrayList<TransportShuttleData> list = new ArrayList<>();
        if(shuttleList != null)
            list.addAll(shuttleList);
        return list;
    }

    public TransportShuttleData getShuttleData() {
        return shuttleData;
    }
}
