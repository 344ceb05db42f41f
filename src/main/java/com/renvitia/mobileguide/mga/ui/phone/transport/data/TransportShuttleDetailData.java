/*
 * Rows for a single shuttle route's detail list: a footer, a header with the route icon, service
 * time and intervals, and one station row per TransportStationData. The constructors never set the
 * first and last flags; whoever builds the list marks the end rows through the setters, and until
 * then both flags read false.
 */
package com.renvitia.mobileguide.mga.ui.phone.transport.data;

import com.renvitia.mobileguide.mga.ui.phone.transport.constants.TransportConst;

public class TransportShuttleDetailData {
    private int viewType;

    // view type header item
    private int iconResId;
    private String serviceTime;
    private String intervals;

    // view type station item
    private String stationName;
    private String stationCode;
    private String estimated;
    private boolean backPoint;
    /**
     * Neither flag is set by any constructor; both stay false until setIsFirstItem or
     * setIsLastItem is called.
     */
    private boolean firstItem;
    private boolean lastItem;

    /**
     * Footer row with no data.
     */
    public TransportShuttleDetailData() {
        viewType = TransportConst.SHUTTLE_DETAIL_VIEW_TYPE_FOOTER;
    }

    /**
     * Header row; the station fields stay null.
     */
    public TransportShuttleDetailData(int iconResId, String serviceTime, String intervals){
        viewType = TransportConst.SHUTTLE_DETAIL_VIEW_TYPE_HEADER;
        this.iconResId = iconResId;
        this.serviceTime = serviceTime;
        this.intervals = intervals;
    }

    /**
     * Station row. A null station leaves the strings null and backPoint false.
     */
    public TransportShuttleDetailData(TransportStationData stationData) {
        viewType = TransportConst.SHUTTLE_DETAIL_VIEW_TYPE_STATION;

        if(stationData != null) {
            this.stationName = stationData.getStationName();
            this.stationCode = stationData.getStationCode();
            this.estimated = stationData.getEstimated();
            this.backPoint = stationData.isBackPoint();
        }
    }

    public int getViewType() {
        return viewType;
    }

    public int getIconResId() {
        return iconResId;
    }

    public String getServiceTime() {
        return serviceTime;
    }

    public String getIntervals() {
        return intervals;
    }

    public String getStationName() {
        return stationName;
    }

    public String getStationCode() {
        return stationCode;
    }

    public String getEstimated() {
        return estimated;
    }

    public boolean isBackPoint() {
        return backPoint;
    }

    public boolean isFirstItem() {
        return firstItem;
    }

    public boolean isLastItem() {
        return lastItem;
    }

    /**
     * Marks this row as the first station, typically after all rows have been built.
     */
    public void setIsFirstItem(boolean firstItem) {
        this.firstItem = firstItem;
    }

    public void setIsLastItem(boolean lastItem) {
        this.lastItem = lastItem;
    }
}
