/*
 * Models a venue-list response, where body wraps a list of Venue records. Each record carries
 * codes, flag and colour types, coordinates and an image URL as strings, plus a list of Noc
 * entries. Venue and Noc implement Parcelable, so a venue and its nested Noc list can be written
 * to a Parcel and rebuilt from it, for example to pass it in a Bundle.
 */
package com.renvitia.mobileguide.mga.module.network.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * 경기장 목록 응답
 */
public class ResVenuesListElement extends BaseResElement {
    public ResponseBody body;

    /**
     * A non-static inner class, so each instance belongs to an enclosing ResVenuesListElement; it
     * only carries the venue list.
     */
    public class ResponseBody {
        public ArrayList<Venue> venuesList;
    }

    public static class Venue implements Parcelable {
        public String venueSeq;
        public String venueCode;
        public String isMainVenues;
        public String clusterType;
        public String etcType;
        public String mainColorType;
        public String subColorType;
        /**
         * Latitude and longitude are kept as strings, so callers must parse them before any
         * numeric use.
         */
        public String latitude;
        public String longitude;
        public String disciplineCode;
        public String imgUrl;
        public ArrayList<Noc> nocList;

        public Venue() {}

        /**
         * Reads the fields in exactly the order writeToParcel writes them. Parcel values carry no
         * names, so reordering or adding a field in only one of the two methods shifts every later
         * value.
         */
        public Venue(Parcel in) {
            venueSeq = in.readString();
            venueCode = in.readString();
            isMainVenues = in.readString();
            clusterType = in.readString();
            etcType = in.readString();
            mainColorType = in.readString();
            subColorType = in.readString();
            latitude = in.readString();
            longitude = in.readString();
            disciplineCode = in.readString();
            imgUrl = in.readString();
            // Rebuilds the list through Noc.CREATOR. This pairs with writeTypedList, which also
            // records a null list, so a null nocList comes back as null.
            nocList = in.createTypedArrayList(Noc.CREATOR);
        }

        @Override
        public int describeContents() {
            // No file descriptors are written, so no special contents flags are reported.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(venueSeq);
            dest.writeString(venueCode);
            dest.writeString(isMainVenues);
            dest.writeString(clusterType);
            dest.writeString(etcType);
            dest.writeString(mainColorType);
            dest.writeString(subColorType);
            dest.writeString(latitude);
            dest.writeString(longitude);
            dest.writeString(disciplineCode);
            dest.writeString(imgUrl);
            dest.writeTypedList(nocList);
        }

        /**
         * The Parcelable contract needs this static field; the framework uses it to rebuild single
         * Venue objects and arrays of them.
         */
        public static final Creator<Venue> CREATOR = new Creator<Venue>() {
            @Override
            public Venue createFromParcel(Parcel in) {
                return new Venue(in);
            }

            @Override
            public Venue[] newArray(int size) {
                return new Venue[size];
            }
        };
    }

    public static class Noc implements Parcelable {
        String nocCode;

        public Noc() {}

        /**
         * Reads the single code that writeToParcel wrote.
         */
        public Noc(Parcel in) {
            nocCode = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(nocCode);
        }

        public static final Creator<Noc> CREATOR = new Creator<Noc>() {
            @Override
            public Noc createFromParcel(Parcel in) {
                return new Noc(in);
            }

            @Override
            public Noc[] newArray(int size) {
                return new Noc[size];
            }
        };
    }

}
