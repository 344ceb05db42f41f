package com.renvitia.mobileguide.mga.ui.phone.cheerup.cheerchallenge;

import android.os.Parcel;
import android.os.Parcelable;

import com.renvitia.mobileguide.mga.module.network.model.response.ResCheerLiveNowDetailElement;
import com.renvitia.mobileguide.mga.module.network.model.response.ResCheerLiveNowElement;

public class LiveNowCommonData implements Parcelable {

    private int type;
    private ResCheerLiveNowElement.LiveNow liveNow;
    private ResCheerLiveNowDetailElement.LiveNowDetail liveNowDetail;

    /**
     * View type codes returned by getType; LiveNowDetailAdapter passes them through as
     * RecyclerView view types.
     */
    public static final int VIEW_TYPE_LIVE_NOW = 0;
    public static final int VIEW_TYPE_LIVE_NOW_DETAIL = 1;
    public static final int VIEW_TYPE_TOP = 2;
    public static final int VIEW_TYPE_COPYRIGHT = 3;

    public LiveNowCommonData(int type) {
        this.type = type;
        this.liveNow = null;
        this.liveNowDetail = null;
    }

    public LiveNowCommonData(int type, ResCheerLiveNowElement.LiveNow liveNow) {
        this.type = type;
        this.liveNow = liveNow;
    }

    public LiveNowCommonData(int type, ResCheerLiveNowDetailElement.LiveNowDetail liveNowDetail) {
        this.type = type;
        this.liveNowDetail = liveNowDetail;
    }

    /**
     * Reads fields in the order writeToParcel wrote them; changing one side without the other
     * misaligns the parcel.
     */
    protected LiveNowCommonData(Parcel in) {
        type = in.readInt();
        liveNow = in.readParcelable(ResCheerLiveNowElement.LiveNow.class.getClassLoader());
    }

    public static final Creator<LiveNowCommonData> CREATOR = new Creator<LiveNowCommonData>() {
        @Override
        public LiveNowCommonData createFromParcel(Parcel in) {
            return new LiveNowCommonData(in);
        }

        @Override
        public LiveNowCommonData[] newArray(int size) {
            return new LiveNowCommonData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(type);
        parcel.writeParcelable(liveNow, i);
    }

    public int getType() {
        return type;
    }

    public ResCheerLiveNowElement.LiveNow getLiveNow() {
        return liveNow;
    }
    public ResCheerLiveNowDetailElement.LiveNowDetail getLiveNowDetail() { return liveNowDetail; }
}
