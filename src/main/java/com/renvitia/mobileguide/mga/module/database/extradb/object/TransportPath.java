/*
 * Realm record and Parcelable for one searched route between two transport stops. Only each stop's
 * code and type are stored; getFromTransport and getToTransport look the full TransportTable rows
 * up again through TransportHelper. The search instant is kept as epoch milliseconds and handed
 * out as Calendars in PYEONGCHANG_TIME_ZONE. The copy constructor builds the primary key from the
 * two codes and that time in the PROTOCOL date format.
 */
package com.renvitia.mobileguide.mga.module.database.extradb.object;

import android.os.Parcel;
import android.os.Parcelable;

import com.renvitia.mobileguide.mga.module.database.masterdb.table.TransportTable;
import com.renvitia.mobileguide.mga.ui.phone.transport.TransportHelper;
import com.renvitia.mobileguide.mga.utils.TimeUtil;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * 교통수단 (From, To) 경로를 저장하는 객체
 */
public class TransportPath extends RealmObject implements Parcelable {

    /** 출발코드-도착코드-검색시각 형태의 ID */
    @PrimaryKey
    private String mId;

    private String mFromTransportCode;
    private String mFromTransportType;

    private String mToTransportCode;
    private String mToTransportType;

    /**
     * Set only by the copy constructor and the parcel; the other constructors leave it at 0.
     */
    private long mCreatedTimeMillis;

    /** 검색된 시간 */
    private long mSearchTimeMillis;

    public TransportPath() {
    }

    /**
     * Leaves the search time at 0 and the id null, because only the copy constructor sets mId.
     */
    public TransportPath(TransportTable fromTransportData, TransportTable toTransportData) {
        setFromTransport(fromTransportData);
        setToTransport(toTransportData);
    }

    /**
     * Copies each stop by looking it up and reading its code and type back, so a lookup that
     * returns null leaves that code null, which shows as the text null in the id. The id is built
     * last so that it sees both copied codes. For example, from code A and to code B give "A-B-"
     * followed by the formatted search time. A null source leaves every field except the created
     * time unset.
     */
    public TransportPath(TransportPath mTransportPath, long originCreatedTimeMillis) {
        mCreatedTimeMillis = originCreatedTimeMillis;

        if (mTransportPath != null) {
            mSearchTimeMillis = mTransportPath.getSearchTimeMillis();
            setFromTransport(mTransportPath.getFromTransport());
            setToTransport(mTransportPath.getToTransport());

            mId = mFromTransportCode + "-" + mToTransportCode + "-" + formatProtocolTime();
        }
    }

    public TransportPath(Calendar searchTime) {
        setSearchTime(searchTime);
    }

    /**
     * Reads in the same order writeToParcel writes: created time, id, from code and type, to code
     * and type, then search time.
     */
    private TransportPath(Parcel in) {
        mCreatedTimeMillis = in.readLong();
        mId = in.readString();
        mFromTransportCode = in.readString();
        mFromTransportType = in.readString();
        mToTransportCode = in.readString();
        mToTransportType = in.readString();
        mSearchTimeMillis = in.readLong();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(mCreatedTimeMillis);
        dest.writeString(mId);
        dest.writeString(mFromTransportCode);
        dest.writeString(mFromTransportType);
        dest.writeString(mToTransportCode);
        dest.writeString(mToTransportType);
        dest.writeLong(mSearchTimeMillis);
    }

    public static final Creator<TransportPath> CREATOR = new Creator<TransportPath>() {
        @Override
        public TransportPath createFromParcel(Parcel in) {
            return new TransportPath(in);
        }

        @Override
        public TransportPath[] newArray(int size) {
            return new TransportPath[size];
        }
    };

    /**
     * A null table is ignored, and the previous code and type stay in place.
     */
    public void setFromTransport(TransportTable fromTransport) {
        if (fromTransport != null) {
            mFromTransportCode = fromTransport.transportCode;
            mFromTransportType = fromTransport.transportType;
        }
    }

    public void setToTransport(TransportTable toTransport) {
        if (toTransport != null) {
            mToTransportCode = toTransport.transportCode;
            mToTransportType = toTransport.transportType;
        }
    }

    public TransportTable getFromTransport() {
        return TransportHelper.INSTANCE.getTransportData(mFromTransportCode, mFromTransportType);
    }

    public TransportTable getToTransport() {
        return TransportHelper.INSTANCE.getTransportData(mToTransportCode, mToTransportType);
    }

    /**
     * Works on a clone so the caller's Calendar keeps its own time zone. The stored millis are the
     * same instant whichever zone is set.
     */
    public void setSearchTime(Calendar cal) {
        if (cal != null) {
            Calendar calendar = (Calendar) cal.clone();
            calendar.setTimeZone(TimeUtil.INSTANCE.PYEONGCHANG_TIME_ZONE);
            mSearchTimeMillis = calendar.getTimeInMillis();
        }
    }

    public long getSearchTimeMillis() {
        return mSearchTimeMillis;
    }

    /**
     * A path never given a search time returns the epoch, since the field defaults to 0.
     */
    public Calendar getSearchTime() {
        Calendar calendar = Calendar.getInstance(TimeUtil.INSTANCE.PYEONGCHANG_TIME_ZONE);
        calendar.setTimeInMillis(mSearchTimeMillis);
        return calendar;
    }

    private String formatProtocolTime() {
        TimeZone timeZone = TimeUtil.INSTANCE.PYEONGCHANG_TIME_ZONE;
        Calendar timeCal = Calendar.getInstance(timeZone);
        timeCal.setTimeInMillis(mSearchTimeMillis);
        return TimeUtil.INSTANCE.formatDate(timeCal, TimeUtil.DateFormat.PROTOCOL, timeZone);
    }

}
