/*
 * Turns a venue detail response into a flat Parcelable model for the venue detail screen and
 * restores it from a Parcel. The response constructor copies the scalar fields, picks tablet or
 * phone images by BuildConst.IS_TABLET, parses the coordinates, and converts the image,
 * discipline, facility and competition lists into lists of its own.
 * TorchVenuesDetailDisciplineData and TorchVenuesDetailCompetitionData handle the discipline and
 * competition elements. writeToParcel and the Parcel constructor must keep the same field order.
 * The list getters hand out copies, so the stored lists change only through the constructors.
 */
package com.renvitia.mobileguide.mga.ui.phone.torchrelay.venues.detail.data;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.renvitia.mobileguide.mga.common.constants.BuildConst;
import com.renvitia.mobileguide.mga.module.network.constants.ServerApiConst;
import com.renvitia.mobileguide.mga.module.network.model.response.ResVenuesDetailElement;
import com.renvitia.mobileguide.mga.utils.LogHelper;
import com.renvitia.mobileguide.mga.utils.StringHelper;
import com.renvitia.mobileguide.mga.utils.venue.ClusterHelper;
import com.renvitia.mobileguide.mga.utils.venue.VenueHelper;

import java.util.ArrayList;

public class TorchVenuesDetailData implements Parcelable {
    /**
     * Log tag for the errors caught while a response is parsed.
     */
    private final String tag = TorchVenuesDetailData.class.getSimpleName();

    public static final Creator<TorchVenuesDetailData> CREATOR =
            new Creator<TorchVenuesDetailData>() {

                @Override
                public TorchVenuesDetailData createFromParcel(Parcel in) {
                    return new TorchVenuesDetailData(in);
                }

                @Override
                public TorchVenuesDetailData[] newArray(int size) {
                    return new TorchVenuesDetailData[size];
                }
            };

    private String venueCode;
    /**
     * Holds a resource id that ClusterHelper resolves from the cluster type, not the cluster text
     * itself.
     */
    private int clusterNameResId;
    private String venueName;
    private String view3dUrl;
    private String venue360Url;
    private String venueDroneUrl;
    private String ticketUrl;
    private String location;
    private double latitude;
    private double longitude;
    private String mainColorType;

    private String capacityImageUrl;
    private String facilitiesTitle;
    private String smallMapThumbnailUrl;
    private String largeMapThumbnailUrl;
    private boolean showingMapLogo; // True if map logo is shown

    /**
     * The lists start out empty, so the getters and writeToParcel work even when neither a
     * response nor a parcel filled them.
     */
    private ArrayList<String> thumbnailUrls = new ArrayList<>();
    private ArrayList<TorchVenuesDetailDisciplineData> disciplines = new ArrayList<>();

    private ArrayList<String> facilities = new ArrayList<>();
    private ArrayList<TorchVenuesDetailCompetitionData> competitions = new ArrayList<>();

    public TorchVenuesDetailData() {
    }

    /**
     * A null Parcel leaves every field at its default and the lists empty. Reads follow
     * writeToParcel's order, including facilities before thumbnails, and the boolean arrives as an
     * int where any nonzero value means true.
     */
    public TorchVenuesDetailData(Parcel in) {
        if(in != null) {
            venueCode = in.readString();
            clusterNameResId = in.readInt();
            venueName = in.readString();
            view3dUrl = in.readString();
            venue360Url = in.readString();
            venueDroneUrl = in.readString();
            ticketUrl = in.readString();
            location = in.readString();
            latitude = in.readDouble();
            longitude = in.readDouble();
            mainColorType = in.readString();
            capacityImageUrl = in.readString();
            facilitiesTitle = in.readString();
            smallMapThumbnailUrl = in.readString();
            largeMapThumbnailUrl = in.readString();
            showingMapLogo = (in.readInt() != 0);

            // readStringList and readTypedList fill the lists already created at declaration, so
            // those initializers are needed here.
            in.readStringList(facilities);
            in.readStringList(thumbnailUrls);
            in.readTypedList(disciplines, TorchVenuesDetailDisciplineData.CREATOR);
            in.readTypedList(competitions, TorchVenuesDetailCompetitionData.CREATOR);
        }
    }

    /**
     * A null venue gives an empty object. Fields are assigned in sequence, and if any step throws,
     * the exception is logged: fields set before it keep their values and later ones stay at their
     * defaults, so the object is still returned and usable.
     */
    public TorchVenuesDetailData(ResVenuesDetailElement.Venue venue) {
        if(venue != null) {
            try {
                venueCode = venue.venueCode;
                clusterNameResId = ClusterHelper.INSTANCE.getClusterNameResId(venue.clusterType);

                ticketUrl = venue.ticketUrl;
                // The name is looked up by venue code through VenueHelper rather than taken from a
                // response field.
                venueName = VenueHelper.INSTANCE.getVenueLongDesc(venue.venueCode);
                view3dUrl = venue.view3D;
                venue360Url = venue.view360;
                venueDroneUrl = venue.viewDrone;
                location = venue.location;
                // Coordinates arrive as text and are parsed by StringHelper.
                latitude = StringHelper.INSTANCE.parseDouble(venue.latitude);
                longitude = StringHelper.INSTANCE.parseDouble(venue.longitude);
                mainColorType = venue.mainColorType;

                // On tablets the capacity image and the small map use the tablet images, while the
                // large map always uses mapImg.
                capacityImageUrl = (BuildConst.IS_TABLET) ? venue.capacityTablet : venue.capacity;
                smallMapThumbnailUrl = (BuildConst.IS_TABLET) ? venue.mapImgTablet : venue.mapImg;
                largeMapThumbnailUrl = venue.mapImg;
                // TextUtils.equals accepts null, so a missing flag or any value other than exactly
                // "Y", such as "y" or "N", means no logo.
                showingMapLogo = TextUtils.equals(venue.mapLogoYn, "Y");

                // Parse image list
                thumbnailUrls = new ArrayList<>();
                facilities = new ArrayList<>();
                disciplines = new ArrayList<>();
                competitions = new ArrayList<>();
                if(venue.imgList != null) {
                    for(ResVenuesDetailElement.Image imgUrl : venue.imgList) {
                        // Skips entries with a null or empty path. Every other path is appended to
                        // ServerApiConst.getUrl(), so a path "img/a.jpg" becomes that base
                        // followed by "img/a.jpg".
                        if(!TextUtils.isEmpty(imgUrl.imgUrl)) {
                            thumbnailUrls.add(ServerApiConst.getUrl() + imgUrl.imgUrl);
                        }
                    }
                }

                if(venue.disciplineList != null) {
                    for(ResVenuesDetailElement.Discipline discipline : venue.disciplineList) {
                        // Every discipline receives the same venue-level dgeText.
                        disciplines.add(new TorchVenuesDetailDisciplineData(discipline, venue.dgeText));
                    }
                }
                if(venue.facilities != null) {
                    // The title is kept even when the facility item list is missing.
                    facilitiesTitle = venue.facilities.facilityTitle;

                    if(venue.facilities.facilityList != null) {
                        for(ResVenuesDetailElement.FacilityItem item : venue.facilities.facilityList) {
                            // Only the facility text of each item is kept.
                            facilities.add(item.facility);
                        }
                    }
                }
                if(venue.competitionsList != null) {
                    for(ResVenuesDetailElement.Competition competition : venue.competitionsList) {
                        competitions.add(new TorchVenuesDetailCompetitionData(competition));
                    }
                }

            } catch(NullPointerException npe) {
                // NullPointerException is logged apart from other exceptions, but both end parsing
                // at the step that threw.
                LogHelper.e(tag, "NullPointerException: " + npe.getMessage());
            } catch(Exception e) {
                LogHelper.e(tag, "Exception: " + e.getMessage());
            }
        }
    }

    /* Access methods */
    public String getVenueCode() {
        return venueCode;
    }

    public int getClusterNameResId() {
        return clusterNameResId;
    }

    public String getVenueName() {
        return venueName;
    }

    public String get3dPreviewUrl() {
        return view3dUrl;
    }

    public String getVenue360Url() {
        return venue360Url;
    }

    public String getVenueDroneUrl() {
        return venueDroneUrl;
    }

    public String getTicketUrl() {
        return ticketUrl;
    }

    public String getLocation() {
        return location;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getCapacityImageUrl() {
        return capacityImageUrl;
    }

    public String getFacilitiesTitle() {
        return facilitiesTitle;
    }

    public String getSmallMapThumbnailUrl() {
        return smallMapThumbnailUrl;
    }

    public String getLargeMapThumbnailUrl() {
        return largeMapThumbnailUrl;
    }

    public boolean isShowingMapLogo() {
        return showingMapLogo;
    }

    public String getMainColorType() {
        return mainColorType;
    }

    /* Image list */
    public ArrayList<String> getThumbnailList() {
        // Returns a copy, so callers can sort or edit it without changing this object or what is
        // later written to a Parcel.
        return new ArrayList<>(thumbnailUrls);
    }

    public ArrayList<TorchVenuesDetailDisciplineData> getDisciplineList() {
        return new ArrayList<>(disciplines);
    }

    public ArrayList<String> getFacilitiesList() {
        return new ArrayList<>(facilities);
    }

    public ArrayList<TorchVenuesDetailCompetitionData> getCompetitionList() {
        return new ArrayList<>(competitions);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null destination gets nothing written.
        if(dest != null) {
            dest.writeString(venueCode);
            dest.writeInt(clusterNameResId);
            dest.writeString(venueName);
            dest.writeString(view3dUrl);
            dest.writeString(venue360Url);
            dest.writeString(venueDroneUrl);
            dest.writeString(ticketUrl);
            dest.writeString(location);
            dest.writeDouble(latitude);
            dest.writeDouble(longitude);
            dest.writeString(mainColorType);
            dest.writeString(capacityImageUrl);
            dest.writeString(facilitiesTitle);
            dest.writeString(smallMapThumbnailUrl);
            dest.writeString(largeMapThumbnailUrl);
            // Written as 1 or 0 because the Parcel constructor reads an int back.
            dest.writeInt((showingMapLogo) ? 1 : 0);

            // Facilities go before thumbnails to match the read order; writeTypedList writes
            // disciplines and competitions through their own writeToParcel.
            dest.writeStringList(facilities);
            dest.writeStringList(thumbnailUrls);
            dest.writeTypedList(disciplines);
            dest.writeTypedList(competitions);
        }
    }
}
