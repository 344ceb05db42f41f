/*
 * Holds one discipline held at a venue, with its code, a thumbnail URL, the long descriptions of
 * its events and the venue's dge text, and carries it through a Parcel. The response constructor
 * puts the server base URL in front of the image path and expands the pipe-separated dge codes
 * into event descriptions with parseEventList. Those descriptions depend on the current
 * competition code stored in PreferenceHelper at the moment of construction.
 */
package com.renvitia.mobileguide.mga.ui.phone.torchrelay.venues.detail.data;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import com.renvitia.mobileguide.mga.module.network.constants.ServerApiConst;
import com.renvitia.mobileguide.mga.module.network.model.response.ResVenuesDetailElement;
import com.renvitia.mobileguide.mga.utils.EventHelper;
import com.renvitia.mobileguide.mga.utils.PreferenceHelper;
import com.renvitia.mobileguide.mga.utils.StringHelper;

import java.util.ArrayList;

public class TorchVenuesDetailDisciplineData implements Parcelable {
    public static final Creator<TorchVenuesDetailDisciplineData> CREATOR =
            new Creator<TorchVenuesDetailDisciplineData>() {

                @Override
                public TorchVenuesDetailDisciplineData createFromParcel(Parcel in) {
                    return new TorchVenuesDetailDisciplineData(in);
                }

                @Override
                public TorchVenuesDetailDisciplineData[] newArray(int size) {
                    return new TorchVenuesDetailDisciplineData[size];
                }
            };

    private String disciplineCode;
    private String thumbnailUrl; // Thumbnail image URL
    private ArrayList<String> eventList;

    private String dgeText;

    public TorchVenuesDetailDisciplineData() {
    }

    TorchVenuesDetailDisciplineData(ResVenuesDetailElement.Discipline discipline, String dgeText) {
        // A null discipline leaves every field null, and the given dgeText is not stored either.
        if(discipline != null) {
            disciplineCode = discipline.disciplineCode;
            thumbnailUrl = ServerApiConst.getUrl() + discipline.disciplineImg;
            eventList = parseEventList(discipline.dgeCode);
            this.dgeText = dgeText;
        }

    }

    /**
     * Reads in the order writeToParcel writes: code, image URL, event list, dge text.
     */
    private TorchVenuesDetailDisciplineData(Parcel in) {
        disciplineCode = in.readString();
        thumbnailUrl = in.readString();
        // createStringArrayList gives null when a null list was written, and getEventList turns
        // that into an empty list.
        eventList = in.createStringArrayList();
        dgeText = in.readString();
    }

    /* Access methods */
    public String getDisciplineCode() {
        return disciplineCode;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public ArrayList<String> getEventList() {
        // Returns a new list each time, empty when no events were parsed or restored.
        return eventList == null ? new ArrayList<String>() : new ArrayList<>(eventList);
    }

    public String getDgeText() {
        return dgeText;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must stay in the same order as the reads in the Parcel constructor.
        dest.writeString(disciplineCode);
        dest.writeString(thumbnailUrl);
        dest.writeStringList(eventList);
        dest.writeString(dgeText);
    }

    /**
     * Splits dgeCodes at each pipe character through StringHelper.toArray, puts the current
     * competition code in front of each code, and appends every long description EventHelper
     * returns for it. For codes "A|B" and competition code C, it looks up C+"A" and then C+"B" in
     * that order. The result is empty when toArray returns null.
     */
    @NonNull
    private ArrayList<String> parseEventList(String dgeCodes) {
        ArrayList<String> eventList = new ArrayList<>();

        String[] dgeList = StringHelper.INSTANCE.toArray(dgeCodes, "\\|");
        if(dgeList != null) {
            for(String curDge : dgeList) {
                String curEvent = PreferenceHelper.INSTANCE.getCurCompCode() + curDge;
                eventList.addAll(EventHelper.INSTANCE.getEventLongDecsList(curEvent));
            }
        }
        return eventList;
    }
}
