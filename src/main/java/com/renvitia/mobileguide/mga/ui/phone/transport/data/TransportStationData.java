/*
 * One stop on a shuttle route, built from a response point or restored from a parcel. It keeps the
 * stop's code, estimated time, a back-point flag read from a "Y" marker, and a display name looked
 * up once at construction. The parcel stores the resolved name, so a restored station needs no
 * lookup.
 */
package com.renvitia.mobileguide.mga.ui.phone.transport.data;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.renvitia.mobileguide.mga.module.network.model.response.ResShuttleBusElement;
import com.renvitia.mobileguide.mga.ui.phone.transport.TransportHelper;
import com.renvitia.mobileguide.mga.ui.phone.transport.constants.TransportConst;

public class TransportStationData implements Parcelable  {
    /**
     * A ClassLoaderCreator; both createFromParcel overloads ignore the loader and use the same
     * constructor, since the fields are only strings and a byte.
     */
    public static final Creator<TransportStationData> CREATOR = new ClassLoaderCreator<TransportStationData>(){
        @Override
        public TransportStationData createFromParcel(Parcel source, ClassLoader loader) {
            return new TransportStationData(source);
        }

        @Override
        public TransportStationData createFromParcel(Parcel source) {
            return new TransportStationData(source);
        }

        @Override
        public TransportStationData[] newArray(int size) {
            return new TransportStationData[size];
        }
    };

    private String stationCode;
    private String stationName;
    private String estimated;
    private boolean backPoint;

    /**
     * Package-private, so only code in this package, such as TransportShuttleData, builds stations
     * from response points. A null point leaves every field at its default.
     */
    TransportStationData(ResShuttleBusElement.Point pointData) {
        if(pointData != null) {
            stationCode = pointData.pointCode;
            estimated = pointData.estiaated;
            // Only an exact "Y" gives true; "N", "y" or null give false.
            backPoint = TextUtils.equals(pointData.pointBackYn, "Y");
            // The name is resolved from the station code with the shuttle bus type key.
            // writeToParcel then stores it with the other fields.
            stationName = TransportHelper.INSTANCE.getStationName(stationCode, TransportConst.TYPE_SHUTTLE_BUS);
        }
    }

    /**
     * Field order must match writeToParcel: code, name, estimated, then the back-point byte.
     */
    private TransportStationData(Parcel in) {
        stationCode = in.readString();
        stationName = in.readString();
        estimated = in.readString();
        backPoint = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(stationCode);
        dest.writeString(stationName);
        dest.writeString(estimated);
        dest.writeByte((byte) (backPoint ? 1 : 0));
    }

    public String getStationCode() {
        return stationCode;
    }

    public String getStationName() {
        return stationName;
    }

    public String getEstimated() {
        return estimated;
    }

    public boolean isBackPoint() {
        return backPoint;
    }
}
