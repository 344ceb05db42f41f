/*
 * Holds one competition entry for a venue detail, a year and a title, built from a network
 * response element or rebuilt from a Parcel. writeToParcel and the Parcel constructor use the same
 * field order: year, then title.
 */
package com.renvitia.mobileguide.mga.ui.phone.venues.detail.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.renvitia.mobileguide.mga.module.network.model.response.ResVenuesDetailElement;
import com.renvitia.mobileguide.mga.utils.StringHelper;

public class VenuesDetailCompetitionData implements Parcelable {
    private int year;
    private String competitionTitle;

    public VenuesDetailCompetitionData() {
    }

    public VenuesDetailCompetitionData(ResVenuesDetailElement.Competition competition) {
        // A null competition leaves year at 0 and the title null.
        if (competition != null) {
            // The response carries the year as text; StringHelper parses it into the int field.
            this.year = StringHelper.INSTANCE.parseInt(competition.year);
            this.competitionTitle = competition.competitionTitle;
        }
    }

    protected VenuesDetailCompetitionData(Parcel in) {
        year = in.readInt();
        competitionTitle = in.readString();
    }

    public int getYear() {
        return year;
    }

    public String getCompetitionTitle() {
        return competitionTitle;
    }

    /**
     * Lets Parcel readers, such as readTypedList in VenuesDetailData, rebuild instances through
     * the Parcel constructor.
     */
    public static final Creator<VenuesDetailCompetitionData> CREATOR
            = new Creator<VenuesDetailCompetitionData>() {
                @Override
                public VenuesDetailCompetitionData createFromParcel(Parcel parcel) {
                    return createCompetitionData(parcel);
                }

                @Override
                public VenuesDetailCompetitionData[] newArray(int i) {
                    return createCompetitionArray(i);
                }

                public VenuesDetailCompetitionData[] createCompetitionArray(int arraySize) {
                    return new VenuesDetailCompetitionData[arraySize];
                }

                public VenuesDetailCompetitionData createCompetitionData(Parcel source) {
                    return new VenuesDetailCompetitionData(source);
                }
            };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Must stay in step with the Parcel constructor's reads: an int, then a string.
        parcel.writeInt(year);
        parcel.writeString(competitionTitle);
    }
}
