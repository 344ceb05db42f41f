/*
 * Maps a bus route search response: a body holding routes, each with summary strings and an
 * ordered list of stops. Only BusStop is Parcelable, so single stops can travel through Android
 * Parcels while routes and the body cannot.
 */
package com.renvitia.mobileguide.mga.module.network.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class ResBusRouteSearchElement extends BaseResElement {

    public ResponseBody body;

    public class ResponseBody {
        public ArrayList<Route> routeList;
    }

    public class Route {
        public String start;
        public String total;
        public String end;
        public String elapsed;
        public String routeArray;
        public ArrayList<BusStop> busStops;
    }

    /**
     * Static, unlike Route and ResponseBody, so CREATOR can construct it without an enclosing
     * response instance.
     */
    public static class BusStop implements Parcelable {
        public String route_no;
        public String place_cd;
        public String place_nm;
        public String depart_tm;
        public String estiaated;

        /**
         * Package-private; reads the five strings in the same order writeToParcel writes them, so
         * reordering either side shifts every later field.
         */
        BusStop(Parcel in) {
            route_no = in.readString();
            place_cd = in.readString();
            place_nm = in.readString();
            depart_tm = in.readString();
            estiaated = in.readString();
        }


        @Override
        public int describeContents() {
            // Zero means the contents hold no file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.route_no);
            dest.writeString(this.place_cd);
            dest.writeString(this.place_nm);
            dest.writeString(this.depart_tm);
            dest.writeString(this.estiaated);
        }

        public static final Creator<BusStop> CREATOR = new Creator<BusStop>() {
            @Override
            public BusStop createFromParcel(Parcel in) {
                return new BusStop(in);
            }

            @Override
            public BusStop[] newArray(int size) {
                return new BusStop[size];
            }
        };
    }
}
