package com.renvitia.mobileguide.mga.ui.phone.transport.list.shuttle;

import com.renvitia.mobileguide.mga.module.database.extradb.object.TransportPath;
import com.renvitia.mobileguide.mga.ui.phone.transport.TransportHelper;
import com.renvitia.mobileguide.mga.ui.phone.transport.constants.TransportConst;

/**
 * Item data for the shuttle bus list
 */
public class TransportShuttleBusData {

    /**
     * Item view type
     */
    private int viewType;

    /**
     * Selected path
     */
    private TransportPath transportPath;

    private String fromTransportName;
    private String toTransportName;


    /**
     * Formatted departure date
     */
    private String selectedDate;


    /**
     * 최근 경로 리스트를 가지고 있을 지 여부
     */
    private boolean recentPathList;


    /**
     * Constructor
     * @param transportPath    shuttle bus path informations
     * @param selectedDate     선택된 날짜
     */
    TransportShuttleBusData(TransportPath transportPath, String selectedDate) {
        // View type 600 marks the selected-path item. The date is stored even when the path is
        // null, so this item always carries a date string.
        this.viewType = TransportConst.SHUTTLE_BUS_VIEW_TYPE_HEADER;
        this.selectedDate = selectedDate;

        // valid check
        if(transportPath != null) {
            this.transportPath = transportPath;
            this.fromTransportName =
                    TransportHelper.INSTANCE.getStationName(transportPath.getFromTransport());
            this.toTransportName =
                    TransportHelper.INSTANCE.getStationName(transportPath.getToTransport());
        }

    }

    /**
     * Constructor for a recent path item
     * @param transportPath
     */
    TransportShuttleBusData(TransportPath transportPath) {
        // View type 602 marks a recent path item. selectedDate is never set here and stays null.
        this.viewType = TransportConst.SHUTTLE_BUS_VIEW_TYPE_RECENT_PATH;

        if(transportPath != null) {
            this.transportPath = transportPath;
            this.fromTransportName =
                    TransportHelper.INSTANCE.getStationName(transportPath.getFromTransport());
            this.toTransportName =
                    TransportHelper.INSTANCE.getStationName(transportPath.getToTransport());
        }

    }

    /**
     * Constructor that assigns only the view type
     *
     * @param viewType    view type
     */
    public TransportShuttleBusData(int viewType) {
        // Only the view type is set. Path, names and date stay null, and recentPathList stays
        // false until setRecentPathList is called.
        this.viewType = viewType;
    }

    public int getViewType() {
        return viewType;
    }

    public TransportPath getTransportPath() {
        return transportPath;
    }

    public String getFromTransportName() {
        return fromTransportName;
    }

    public String getToTransportName() {
        return toTransportName;
    }

    public String getSelectedDate() {
        return selectedDate;
    }

    public boolean hasRecentPathList() {
        return recentPathList;
    }

    public void setSelectedDate(String selectedDate) {
        this.selectedDate = selectedDate;
    }

    public void setRecentPathList(boolean recentPathList) {
        this.recentPathList = recentPathList;
    }

    /**
     * When start point or end point has changed, set it to new transport data
     * @param transportPath
     */
    public void setTransportPath(TransportPath transportPath) {
        // A null argument is ignored and the previous path and names are kept. Otherwise both
        // names are recomputed from the new path so they always match it.
        if(transportPath != null) {
            this.transportPath = transportPath;
            this.fromTransportName =
                    TransportHelper.INSTANCE.getStationName(transportPath.getFromTransport());
            this.toTransportName =
                    TransportHelper.INSTANCE.getStationName(transportPath.getToTransport());
        }
    }
}
