/*
 * Models the torch schedule response. body.torchScheduleList holds Schedule entries, each a set of
 * string fields for a date, image, city, location, week and several flags. Schedule implements
 * Parcelable so entries can travel in an Intent or Bundle. The Parcel constructor reads strings in
 * exactly the order writeToParcel writes them, and CREATOR rebuilds entries from that stream.
 */
package com.renvitia.mobileguide.mga.module.network.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class ResTorchScheduleList extends BaseResElement {

    public ResponseBody body;

    /**
     * <pre>
     * 성화 일정 조회
     * </pre>
     */
    public class ResponseBody {

        public ArrayList<Schedule> torchScheduleList;

    }


    public static class Schedule implements Parcelable {

        public String date;

        public String imageUrl;

        public String cityName;

        public String location;

        public String week;

        public String dayOff;

        public String greekYn;

        @Deprecated
        public String latitude;

        @Deprecated
        public String longitude;

        @Deprecated // 사용되지 않음.
        public String cbtType;

        /**
         * Code values that go with the deprecated cbtType field.
         */
        @Deprecated
        public static final String CBT_TYPE_CELEBRATION = "C";

        @Deprecated
        public static final String CBT_TYPE_BREAK_DAY = "B";

        @Deprecated
        public static final String CBT_TYPE_BIG_EVENT = "E";



        public String detailYn;

        public String source;


        /**
         * Required because declaring the Parcel constructor removes Java's implicit no-argument
         * constructor.
         */
        public Schedule() {
            // empty constructor
        }

        /**
         * Reads ten strings in the write order. If the order drifts, later values land in the
         * wrong fields; for example, swapping the week and dayOff reads would put each value into
         * the other field.
         */
        protected Schedule(Parcel in) {
            date = in.readString();
            imageUrl = in.readString();
            cityName = in.readString();
            location = in.readString();
            week = in.readString();
            dayOff = in.readString();
            greekYn = in.readString();
            latitude = in.readString();
            longitude = in.readString();
            cbtType = in.readString();
        }

        /**
         * This order defines the Parcel layout, so a new parceled field must be written and read
         * at the same position in both methods.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(date);
            dest.writeString(imageUrl);
            dest.writeString(cityName);
            dest.writeString(location);
            dest.writeString(week);
            dest.writeString(dayOff);
            dest.writeString(greekYn);
            dest.writeString(latitude);
            dest.writeString(longitude);
            dest.writeString(cbtType);
        }

        @Override
        public int describeContents() {
            // Returns 0 because the parcel holds no file descriptors.
            return 0;
        }

        /**
         * Android's Parcel machinery looks up this public static CREATOR field to rebuild Schedule
         * objects. newArray only allocates an array of nulls.
         */
        public static final Creator<Schedule> CREATOR = new Creator<Schedule>() {
            @Override
            public Schedule createFromParcel(Parcel in) {
                return new Schedule(in);
            }

            @Override
            public Schedule[] newArray(int size) {
                return new Schedule[size];
            }
        };

    }
}
