/*
 * Holds one past competition of a venue, a year and a title, and carries it between components as
 * a Parcelable. It is built either from a response Competition element, with the year text
 * converted to an int through StringHelper, or from a Parcel written by writeToParcel.
 */
package com.renvitia.mobileguide.mga.ui.phone.torchrelay.venues.detail.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.renvitia.mobileguide.mga.module.network.model.response.ResVenuesDetailElement;
import com.renvitia.mobileguide.mga.utils.StringHelper;

public class TorchVenuesDetailCompetitionData implements Parcelable {
    public static final Creator<TorchVenuesDetailCompetitionData> CREATOR =
            new Creator<TorchVenuesDetailCompetitionData>() {

                @Override
                public TorchVenuesDetailCompetitionData createFromParcel(Parcel in) {
                    return new TorchVenuesDetailCompetitionData(in);
                }

                @Override
                public TorchVenuesDetailCompetitionData[] newArray(int size) {
                    return new TorchVenuesDetailCompetitionData[size];
                }
            };

    private int year;
    private String competitionTitle;

    public TorchVenuesDetailCompetitionData() {
    }

    public TorchVenuesDetailCompetitionData(ResVenuesDetailElement.Competition competition) {
        // A null competition leaves the year at 0 and the title null, the same result as the empty
        // constructor.
        if(competition != null) {
            year = StringHelper.INSTANCE.parseInt(competition.year);
            competitionTitle = competition.competitionTitle;
        }
    }

    /**
     * Reads the year and then the title, the order writeToParcel writes them; changing only one
     * side would shift every field.
     */
    protected TorchVenuesDetailCompetitionData(Parcel in) {
        year = in.readInt();
        competitionTitle = in.readString();
    }

    /* Access methods */
    public int getYear() {
        return year;
    }

    public String getCompetitionTitle() {
        return competitionTitle;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(year);
        dest.writeString(competitionTitle);
    }
}
