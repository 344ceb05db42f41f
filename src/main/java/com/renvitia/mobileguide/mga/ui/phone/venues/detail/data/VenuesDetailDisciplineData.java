/*
 * Describes one discipline held at a venue: its code, a thumbnail URL, the names of its events,
 * and those names joined into one display line. The response constructor splits the discipline's
 * pipe-separated event codes, prefixes each with the current competition code, and looks up long
 * event descriptions through EventHelper; for the ceremony discipline the venue's dgeText comes
 * first. The list and the joined text are computed once and then carried through Parcel unchanged.
 */
package com.renvitia.mobileguide.mga.ui.phone.venues.detail.data;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.renvitia.mobileguide.mga.module.network.constants.ServerApiConst;
import com.renvitia.mobileguide.mga.module.network.model.response.ResVenuesDetailElement;
import com.renvitia.mobileguide.mga.utils.EventHelper;
import com.renvitia.mobileguide.mga.utils.PreferenceHelper;
import com.renvitia.mobileguide.mga.utils.StringHelper;

import java.util.ArrayList;

public class VenuesDetailDisciplineData implements Parcelable {
    private String disciplineCode;
    private String thumbnailUrl;
    private ArrayList<String> eventList;
    private boolean ceremonyEvent;
    private String eventListText;

    public VenuesDetailDisciplineData() {
    }

    VenuesDetailDisciplineData(ResVenuesDetailElement.Discipline discipline, String dgeText) {
        if (discipline != null) {
            this.disciplineCode = discipline.disciplineCode;
            // The image path from the response is appended to the server base URL.
            this.thumbnailUrl = ServerApiConst.getUrl() + discipline.disciplineImg;
            // Must be set before buildEventList runs, because buildEventList reads it through
            // isCeremonyEvent().
            this.ceremonyEvent = TextUtils.equals("CER", this.disciplineCode);
            this.eventList = buildEventList(dgeText, discipline.dgeCode);
            this.eventListText = joinEventNames(eventList);
        }
    }

    /**
     * Private, so only CREATOR builds instances from a Parcel; fields are read in writeToParcel's
     * order.
     */
    private VenuesDetailDisciplineData(Parcel in) {
        this.disciplineCode = in.readString();
        this.thumbnailUrl = in.readString();
        // readStringList fills an existing list, so one is created first.
        this.eventList = new ArrayList<>();
        in.readStringList(this.eventList);
        this.ceremonyEvent = (in.readInt() != 0);
        this.eventListText = in.readString();
    }

    public String getDisciplineCode() {
        return this.disciplineCode;
    }

    public String getThumbnailUrl() {
        return this.thumbnailUrl;
    }

    public ArrayList<String> getEventList() {
        // The default constructor leaves eventList null, so an empty list is returned in that
        // case; otherwise the result is a copy.
        return this.eventList == null ? new ArrayList<String>() : new ArrayList<>(this.eventList);
    }

    public boolean isCeremonyEvent() {
        return this.ceremonyEvent;
    }

    public String getEventListText() {
        return this.eventListText;
    }

    public static final Creator<VenuesDetailDisciplineData> CREATOR
            = new Creator<VenuesDetailDisciplineData>() {
        @Override
        public VenuesDetailDisciplineData createFromParcel(Parcel parcel) {
            return createDisciplineData(parcel);
        }

        @Override
        public VenuesDetailDisciplineData[] newArray(int size) {
            return createDisciplineArray(size);
        }

        public VenuesDetailDisciplineData[] createDisciplineArray(int size) {
            return new VenuesDetailDisciplineData[size];
        }

        public VenuesDetailDisciplineData createDisciplineData(Parcel source) {
            return new VenuesDetailDisciplineData(source);
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(disciplineCode);
        parcel.writeString(thumbnailUrl);
        parcel.writeStringList(eventList);
        parcel.writeInt(this.ceremonyEvent ? 1 : 0);
        parcel.writeString(eventListText);
    }

    @NonNull
    private ArrayList<String> buildEventList(String disciplineEventName, String dgeCodes) {
        ArrayList<String> eventList = new ArrayList<>();

        // The separator is a regex, so the pipe is escaped; "A|B" gives the codes A and B.
        String[] codes = StringHelper.INSTANCE.toArray(dgeCodes, "\\|");

        // For the ceremony discipline a non-empty dgeText comes first, ahead of any looked-up
        // events.
        if (isCeremonyEvent() && !TextUtils.isEmpty(disciplineEventName)) {
            eventList.add(disciplineEventName);
        }

        if (codes != null) {
            for (String code : codes) {
                // Each code is prefixed with the current competition code, so code A under
                // competition C is looked up as "CA", and every name returned is added.
                String eventCode = PreferenceHelper.INSTANCE.getCurCompCode() + code;
                eventList.addAll(EventHelper.INSTANCE.getEventLongDecsList(eventCode));
            }
        }

        return eventList;
    }

    /**
     * Joins the names with " / " between items and none at the ends, so [X, Y, Z] becomes "X / Y /
     * Z"; a null or empty list gives "".
     */
    private String joinEventNames(ArrayList<String> eventList) {
        StringBuilder sb = new StringBuilder();
        String separator = "";

        if (eventList != null) {
            for (String event : eventList) {
                sb.append(separator).append(event);
                separator = " / ";
            }
        }

        return sb.toString();
    }
}
