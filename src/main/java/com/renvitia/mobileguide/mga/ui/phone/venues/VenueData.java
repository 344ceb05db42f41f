/*
 * Holds one venue for display and can be passed between Android components as a Parcelable. It is
 * built either from a server venue element, where the name, cluster label and colour are resolved
 * through helper lookups, or from a Parcel written by writeToParcel. The Parcel constructor and
 * writeToParcel must read and write the fields in the same order, which differs from the
 * declaration order.
 */
package com.renvitia.mobileguide.mga.ui.phone.venues;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.renvitia.mobileguide.mga.module.network.constants.ServerApiConst;
import com.renvitia.mobileguide.mga.module.network.model.response.ResVenuesListElement;
import com.renvitia.mobileguide.mga.utils.StringHelper;
import com.renvitia.mobileguide.mga.utils.venue.ClusterHelper;
import com.renvitia.mobileguide.mga.utils.venue.VenueHelper;

import java.util.ArrayList;

public class VenueData implements Parcelable{

    /**
     * The raw Creator's Object methods delegate to the typed helpers below, which build through
     * the Parcel constructor.
     */
    public static final Creator CREATOR = new Creator() {
        @Override
        public Object createFromParcel(Parcel parcel) {
            return createVenueFromParcel(parcel);
        }

        @Override
        public Object[] newArray(int size) {
            return newVenueArray(size);
        }

        public VenueData createVenueFromParcel(Parcel in) {
            return new VenueData(in);
        }

        public VenueData[] newVenueArray(int size) {
            return new VenueData[size];
        }
    };

    private String venueSeq;
    private String venueCode;
    private String venueName;
    private double longitude;
    private double latitude;
    private String colorType;
    private String thumbnailUrl;
    private boolean mainVenues;
    private String clusterCode;
    private int clusterNameResId;
    private int mainColorResId;
    @NonNull
    private ArrayList<String> disciplineCodes = new ArrayList<String>();

    public VenueData(){
    }

    public VenueData(Parcel parcel){
        // A null parcel leaves every field at its default.
        if(parcel != null){
            venueSeq = parcel.readString();
            venueCode = parcel.readString();
            venueName = parcel.readString();
            thumbnailUrl = parcel.readString();
            // The flag is stored as an int: 1 for true, and any non-zero value reads back as true.
            mainVenues = parcel.readInt() != 0;
            clusterCode = parcel.readString();
            clusterNameResId = parcel.readInt();
            colorType = parcel.readString();
            mainColorResId = parcel.readInt();
            latitude = parcel.readDouble();
            longitude = parcel.readDouble();
            parcel.readStringList(disciplineCodes);
        }
    }

    public VenueData(ResVenuesListElement.Venue venueElement){
        if(venueElement != null){
            venueSeq = venueElement.venueSeq;
            venueCode = venueElement.venueCode;
            // The display name comes from a lookup by venue code, not from the server element.
            venueName = VenueHelper.INSTANCE.getVenueLongDesc(venueCode);
            // The element's image path is appended to the server base URL.
            thumbnailUrl = ServerApiConst.getUrl() + venueElement.imgUrl;
            // Only the exact string Y marks a main venue; anything else, including null, gives
            // false.
            mainVenues = TextUtils.equals(venueElement.isMainVenues, "Y");
            clusterCode = venueElement.clusterType;
            clusterNameResId = ClusterHelper.INSTANCE.getClusterNameResId(clusterCode);
            colorType = venueElement.mainColorType;
            mainColorResId = VenueHelper.INSTANCE.getVenueColor(colorType);
            latitude = StringHelper.INSTANCE.parseDouble(venueElement.latitude);
            longitude = StringHelper.INSTANCE.parseDouble(venueElement.longitude);
            // The codes arrive as one string separated by pipes; the separator is written as a
            // regular expression with the pipe escaped, since a bare pipe means alternation.
            disciplineCodes = StringHelper.INSTANCE.toArrayList(venueElement.disciplineCode,
                                                                "\\|");
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getVenueSeq(){
        return venueSeq;
    }

    public String getVenueCode(){
        return venueCode;
    }

    public String getVenueName(){
        return venueName;
    }

    public double getLongitude(){
        return longitude;
    }

    public double getLatitude(){
        return latitude;
    }

    public String getColorType(){
        return colorType;
    }

    public String getThumbnailUrl(){
        return thumbnailUrl;
    }

    public boolean isMainVenues(){
        return mainVenues;
    }

    public String getClusterCode(){
        return clusterCode;
    }

    public int getClusterNameResId() { return clusterNameResId; }

    public int getMainColorResId() { return mainColorResId; }

    @NonNull
    public ArrayList<String> getDisciplineCodeList(){
        // Returns a copy, so callers cannot change the venue's own list.
        return new ArrayList<String>(disciplineCodes);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A null parcel writes nothing.
        if(parcel != null) {
            parcel.writeString(venueSeq);
            parcel.writeString(venueCode);
            parcel.writeString(venueName);
            parcel.writeString(thumbnailUrl);
            parcel.writeInt(mainVenues ? 1 : 0);
            parcel.writeString(clusterCode);
            parcel.writeInt(clusterNameResId);
            parcel.writeString(colorType);
            parcel.writeInt(mainColorResId);
            parcel.writeDouble(latitude);
            parcel.writeDouble(longitude);
            parcel.writeStringList(disciplineCodes);
        }
    }
}
