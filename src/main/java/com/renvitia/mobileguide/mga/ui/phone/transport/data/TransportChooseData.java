/*
 * Parcelable value that carries a chosen transport between screens as a code, a type string and a
 * flag saying whether the choice is for the starting side. It has no other behavior: the fields
 * are set once in the constructor or read back from a parcel.
 */
package com.renvitia.mobileguide.mga.ui.phone.transport.data;

import android.os.Parcel;
import android.os.Parcelable;

public class TransportChooseData implements Parcelable{
    /**
     * Android requires this static CREATOR to rebuild instances from a parcel; it delegates to the
     * private parcel constructor.
     */
    public static final Creator<TransportChooseData> CREATOR = new Creator<TransportChooseData>(){
        @Override
        public TransportChooseData createFromParcel(Parcel source) {
            return new TransportChooseData(source);
        }

        @Override
        public TransportChooseData[] newArray(int size) {
            return new TransportChooseData[size];
        }
    };

    private String transportCode;
    private String transportType;
    private boolean forStarting;

    public TransportChooseData(String transportCode, String transportType, boolean forStarting) {
        this.transportCode = transportCode;
        this.transportType = transportType;
        this.forStarting = forStarting;
    }

    /**
     * Reads the fields in the same order writeToParcel writes them: code, type, then the flag
     * byte. Changing one side without the other misreads the parcel.
     */
    private TransportChooseData(Parcel in) {
        transportCode = in.readString();
        transportType = in.readString();
        forStarting = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(transportCode);
        dest.writeString(transportType);
        // The boolean is stored as a byte, 1 for true and 0 for false, and any non-zero byte reads
        // back as true.
        dest.writeByte((byte) (forStarting ? 1 : 0));
    }

    public String getTransportCode() {
        return transportCode;
    }

    public String getTransportType() {
        return transportType;
    }

    public boolean isForStarting() {
        return forStarting;
    }
}
