/*
 * One shuttle bus route ready for display and parceling. The route code and icon come from a
 * ShuttleBus constant, the intervals and service time come from the response route, and each route
 * point becomes a TransportStationData whose name is resolved when it is built. The station list
 * is parceled as a typed list through TransportStationData.CREATOR, so the whole route, stations
 * included, can go into a Bundle.
 */
package com.renvitia.mobileguide.mga.ui.phone.transport.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.renvitia.mobileguide.mga.module.network.model.response.ResShuttleBusElement;
import com.renvitia.mobileguide.mga.ui.phone.transport.constants.ShuttleBus;

import java.util.ArrayList;

public class TransportShuttleData implements Parcelable {

    public static final Creator<TransportShuttleData> CREATOR = new Creator<TransportShuttleData>(){
        @Override
        public TransportShuttleData createFromParcel(Parcel source) {
            return new TransportShuttleData(source);
        }

        @Override
        public TransportShuttleData[] newArray(int size) {
            return new TransportShuttleData[size];
        }
    };

    private String code;
    private String intervals;
    private String serviceTime;
    private int iconResId;

    private ArrayList<TransportStationData> stationList;

    /**
     * If either argument is null, every field keeps its default: null strings, iconResId 0 and a
     * null station list.
     */
    public TransportShuttleData(ShuttleBus transportType, ResShuttleBusElement.Route route) {
        if(transportType != null && route != null) {
            code = transportType.getCode();
            intervals = route.intervals;
            serviceTime = route.serviceTime;
            iconResId = transportType.getIconResId();
            // A null pointList leaves stationList null; getStationList still returns an empty
            // list.
            if(route.pointList != null) {
                stationList = new ArrayList<>();
                for(ResShuttleBusElement.Point point : route.pointList)
                    stationList.add(new TransportStationData(point));
            }
        }
    }

    /**
     * Reads in the order writeToParcel writes. stationList is always non-null afterward, because
     * it is created before the typed list is read into it.
     */
    protected TransportShuttleData(Parcel in) {
        code = in.readString();
        intervals = in.readString();
        serviceTime = in.readString();
        iconResId = in.readInt();
        stationList = new ArrayList<>();
        in.readTypedList(stationList, TransportStationData.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(code);
        dest.writeString(intervals);
        dest.writeString(serviceTime);
        dest.writeInt(iconResId);
        // Each station is written with its own writeToParcel, in list order.
        dest.writeTypedList(stationList);
    }

    public String getCode() {
        return code;
    }

    public String getIntervals() {
        return intervals;
    }

    public String getServiceTime() {
        return serviceTime;
    }

    public int getIconResId() {
        return iconResId;
    }

    /**
     * Returns a new list that is never null, so callers cannot change the route's stations through
     * it.
     */
    public ArrayList<TransportStationData> getStationList() {
        ArrayList<TransportStationData> list = new ArrayList<>();
        if(stationList != null)
            list.addAll(stationList);
        return list;
    }
}
