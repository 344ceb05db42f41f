/*
 * Builds the rows of a shuttle path search result list: a header row that holds only title text,
 * and route rows built from a response route. A route row formats the departure time, keeps the
 * elapsed text, copies the bus stops, and maps each route code in the pipe-separated route string
 * to a ShuttleBus constant. The class is Parcelable. Bus stops go through their own CREATOR, and
 * buses are written as enum names and restored with valueOf, so the write and read orders must
 * match.
 */
package com.renvitia.mobileguide.mga.ui.phone.transport.data;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.renvitia.mobileguide.mga.module.network.model.response.ResBusRouteSearchElement;
import com.renvitia.mobileguide.mga.ui.phone.transport.TransportHelper;
import com.renvitia.mobileguide.mga.ui.phone.transport.constants.ShuttleBus;
import com.renvitia.mobileguide.mga.ui.phone.transport.constants.TransportConst;
import com.renvitia.mobileguide.mga.utils.StringHelper;

import java.util.ArrayList;
import java.util.List;

public class TransportPathResultsData implements Parcelable {
    public static final Creator<TransportPathResultsData> CREATOR = new Creator<TransportPathResultsData>(){
        @Override
        public TransportPathResultsData createFromParcel(Parcel source) {
            return new TransportPathResultsData(source);
        }

        @Override
        public TransportPathResultsData[] newArray(int size) {
            return new TransportPathResultsData[size];
        }
    };

    // view type : path title item
    private String headerText;

    // view type : path detail item
    private int viewType;
    private String departureText;
    private String estimatedText;
    private ArrayList<ResBusRouteSearchElement.BusStop> busStops;
    private ArrayList<ShuttleBus> shuttleBusList;

    /**
     * Header row: only headerText is set. The view type is PATH_RESULTS_VIEW_TYPE_HEADER, and the
     * lists stay null, which the getters return as empty lists.
     */
    public TransportPathResultsData(String headerText) {
        viewType = TransportConst.PATH_RESULTS_VIEW_TYPE_HEADER;
        this.headerText = headerText;
    }

    /**
     * Route row. departureText comes from route.total through TransportHelper.formatTime, and
     * estimatedText is route.elapsed unchanged. A null route gives a row that has only its view
     * type.
     */
    public TransportPathResultsData(ResBusRouteSearchElement.Route route) {
        viewType = TransportConst.PATH_RESULTS_VIEW_TYPE_STATION;

        if(route != null) {
            estimatedText = route.elapsed;
            departureText = TransportHelper.INSTANCE.formatTime(route.total);

            shuttleBusList = new ArrayList<>();
            // The route string is split on the escaped pipe pattern. For example, "TS-03|TS-12"
            // gives the names "TS-03" and "TS-12", which map to TS_03 and TS_12 in that order.
            List<String> busNames = StringHelper.INSTANCE.toArrayList(route.routeArray, "\\|");
            for(String busName : busNames) {
                // Linear scan for the first constant whose code equals the name. A name with no
                // matching constant is dropped without error, and repeated names add the constant
                // again.
                ShuttleBus[] busEnums = ShuttleBus.values();
                for(ShuttleBus busEnum : busEnums) {
                    if(TextUtils.equals(busEnum.getCode(), busName)) {
                        shuttleBusList.add(busEnum);
                        break;
                    }
                }
            }

            // The bus stops are copied; a null list in the route leaves busStops null.
            if(route.busStops != null)
                busStops = new ArrayList<>(route.busStops);
        }
    }


    /**
     * Reads in exactly the order writeToParcel writes: view type, header, departure and estimated
     * text, the typed bus stop list, then the bus names.
     */
    private TransportPathResultsData(Parcel in) {
        viewType = in.readInt();
        headerText = in.readString();
        departureText = in.readString();
        estimatedText = in.readString();
        // After unparceling, busStops is never null, even if the written row had no stops.
        busStops = new ArrayList<>();
        in.readTypedList(busStops, ResBusRouteSearchElement.BusStop.CREATOR);
        List<String> busNames = new ArrayList<>();
        in.readStringList(busNames);
        setShuttleBusNames(busNames);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(viewType);
        dest.writeString(headerText);
        dest.writeString(departureText);
        dest.writeString(estimatedText);
        dest.writeTypedList(busStops);
        // Buses are written by enum name, such as "TS_03", not by route code, so
        // setShuttleBusNames can restore them with valueOf.
        dest.writeStringList(getShuttleBusNames());
    }

    public int getViewType() {
        return viewType;
    }

    public String getHeaderText() {
        return headerText;
    }

    public String getDepartureText() {
        return departureText;
    }

    public String getEstimatedText() {
        return estimatedText;
    }

    /**
     * Returns a new list that is never null; edits do not reach the row.
     */
    public ArrayList<ShuttleBus> getShuttleBusList() {
        ArrayList<ShuttleBus> list = new ArrayList<>();
        if(shuttleBusList != null)
            list.addAll(shuttleBusList);
        return list;
    }

    public ArrayList<ResBusRouteSearchElement.BusStop> getBusStopList() {
        ArrayList<ResBusRouteSearchElement.BusStop> list = new ArrayList<>();
        if(busStops != null)
            list.addAll(busStops);
        return list;
    }

    private List<String> getShuttleBusNames() {
        List<String> names = new ArrayList<>();
        if(shuttleBusList != null) {
            for(ShuttleBus bus : shuttleBusList) {
                names.add(bus.name());
            }
        }
        return names;
    }

    /**
     * valueOf throws IllegalArgumentException for a name with no matching constant. Names written
     * by getShuttleBusNames always come from the enum.
     */
    private void setShuttleBusNames(List<String> names) {
        ArrayList<ShuttleBus> elements = new ArrayList<>();
        if(names != null) {
            for(String name : names)
                elements.add(ShuttleBus.valueOf(name));
        }
        shuttleBusList = new ArrayList<>(elements);
    }
}
