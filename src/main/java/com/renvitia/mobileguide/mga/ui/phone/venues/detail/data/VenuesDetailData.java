/*
 * Gathers what a venue detail screen shows into one Parcelable object: names, view and ticket
 * URLs, coordinates, map and capacity images, facilities, and the discipline and competition
 * lists. The response constructor maps a network venue element, picks tablet or phone images,
 * prefixes image paths with the server URL, and wraps nested entries in VenuesDetailDisciplineData
 * and VenuesDetailCompetitionData. The Parcel constructor and writeToParcel move the same fields
 * in the same order, so the object can be passed between Android components. Any field that is
 * added must be read and written at the same position in both.
 */
package com.renvitia.mobileguide.mga.ui.phone.venues.detail.data;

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

public class VenuesDetailData implements Parcelable {
    /**
     * Tag for the log lines written by the response constructor's error handlers.
     */
    private final String logTag = VenuesDetailData.class.getSimpleName();

    private String venueCode;
    /**
     * An Android string resource id from ClusterHelper, not text; it stays 0 when the object is
     * built from no venue.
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
    private String capacityImageUrl;
    private String facilitiesTitle;
    private String smallMapThumbnailUrl;
    private String largeMapThumbnailUrl;
    private boolean showingMapLogo;
    private String mainColorType;
    private String arWaysPackageName;
    private String arWaysScheme;

    /**
     * The lists start empty so the Parcel constructor can fill them in place, and so the getters
     * never see null, even after the default constructor.
     */
    private ArrayList<String> facilities = new ArrayList<>();
    private ArrayList<String> thumbnailList = new ArrayList<>();
    private ArrayList<VenuesDetailDisciplineData> disciplineList = new ArrayList<>();
    private ArrayList<VenuesDetailCompetitionData> competitionList = new ArrayList<>();

    public VenuesDetailData() {
    }

    public VenuesDetailData(Parcel in) {
        // A null parcel leaves every field at its default and the lists empty.
        if (in != null) {
            this.venueCode = in.readString();
            this.clusterNameResId = in.readInt();
            this.venueName = in.readString();
            this.view3dUrl = in.readString();
            this.venue360Url = in.readString();
            this.venueDroneUrl = in.readString();
            this.ticketUrl = in.readString();
            this.location = in.readString();
            this.latitude = in.readDouble();
            this.longitude = in.readDouble();
            this.mainColorType = in.readString();
            this.capacityImageUrl = in.readString();
            this.facilitiesTitle = in.readString();
            this.smallMapThumbnailUrl = in.readString();
            this.largeMapThumbnailUrl = in.readString();
            // The boolean is carried as an int, where any nonzero value means true.
            this.showingMapLogo = (in.readInt() != 0);
            this.arWaysPackageName = in.readString();
            this.arWaysScheme = in.readString();
            // These read into the existing lists, so their order must match the four list writes
            // at the end of writeToParcel.
            in.readStringList(facilities);
            in.readStringList(thumbnailList);
            in.readTypedList(disciplineList, VenuesDetailDisciplineData.CREATOR);
            in.readTypedList(competitionList, VenuesDetailCompetitionData.CREATOR);
        }
    }

    /**
     * A null venue gives an object with empty lists and unset fields.
     */
    public VenuesDetailData(ResVenuesDetailElement.Venue venue) {
        if (venue != null) {
            // If anything below throws, the exception is only logged and the object keeps whatever
            // fields were assigned before it, so callers can receive a partly filled instance.
            try {
                this.venueCode = venue.venueCode;
                this.clusterNameResId = ClusterHelper.INSTANCE.getClusterNameResId(venue.clusterType);
                this.ticketUrl = venue.ticketUrl;
                // The display name comes from VenueHelper by venue code, not from the response.
                this.venueName = VenueHelper.INSTANCE.getVenueLongDesc(venue.venueCode);

                this.view3dUrl = venue.view3D;
                this.venue360Url = venue.view360;
                this.venueDroneUrl = venue.viewDrone;
                this.location = venue.location;
                this.latitude = StringHelper.INSTANCE.parseDouble(venue.latitude);
                this.longitude = StringHelper.INSTANCE.parseDouble(venue.longitude);
                this.mainColorType = venue.mainColorType;
                // Tablet builds use the tablet capacity and small map images, while the large map
                // always uses the phone mapImg.
                this.capacityImageUrl = (BuildConst.IS_TABLET) ? venue.capacityTablet : venue.capacity;
                this.smallMapThumbnailUrl = (BuildConst.IS_TABLET) ? venue.mapImgTablet : venue.mapImg;
                this.largeMapThumbnailUrl = venue.mapImg;
                // Only the exact string "Y" turns the logo on; "y", null or any other value means
                // false.
                this.showingMapLogo = TextUtils.equals(venue.mapLogoYn, "Y");
                this.arWaysPackageName = venue.packageName;
                this.arWaysScheme = venue.scheme;

                this.thumbnailList = new ArrayList<>();
                this.facilities = new ArrayList<String>();
                this.disciplineList = new ArrayList<>();
                this.competitionList = new ArrayList<>();

                if (venue.imgList != null) {
                    for (ResVenuesDetailElement.Image image : venue.imgList) {
                        // Empty or null image paths are skipped, and each remaining path p becomes
                        // ServerApiConst.getUrl() + p.
                        if (!TextUtils.isEmpty(image.imgUrl)) {
                            thumbnailList.add(ServerApiConst.getUrl() + image.imgUrl);
                        }
                    }
                }

                if (venue.disciplineList != null) {
                    for (ResVenuesDetailElement.Discipline discipline : venue.disciplineList) {
                        // Every discipline gets the same venue-level dgeText, which
                        // VenuesDetailDisciplineData adds to the event list only for the ceremony
                        // discipline.
                        disciplineList.add(new VenuesDetailDisciplineData(discipline, venue.dgeText));
                    }
                }

                if (venue.facilities != null) {
                    // The title is taken even when facilityList is null; facilities then stays
                    // empty.
                    facilitiesTitle = venue.facilities.facilityTitle;
                    if (venue.facilities.facilityList != null) {
                        for (ResVenuesDetailElement.FacilityItem facility : venue.facilities.facilityList) {
                            // Each facility string is added as it arrives, without filtering.
                            facilities.add(facility.facility);
                        }
                    }
                }

                if (venue.competitionsList != null) {
                    for (ResVenuesDetailElement.Competition competition : venue.competitionsList) {
                        // A null competition in the list still yields an entry, with year 0 and no
                        // title.
                        competitionList.add(new VenuesDetailCompetitionData(competition));
                    }
                }
            } catch (NullPointerException e) {
                LogHelper.e(logTag, "NullPointerException: " + e.getMessage());
            } catch (Exception e) {
                LogHelper.e(logTag, "Exception: " + e.getMessage());
            }
        }
    }

    public String getVenueCode() {
        return this.venueCode;
    }

    public int getClusterNameResId() {
        return this.clusterNameResId;
    }

    public String getVenueName() {
        return this.venueName;
    }

    public String get3dPreviewUrl() {
        return this.view3dUrl;
    }

    public String getVenue360Url() {
        return this.venue360Url;
    }

    public String getVenueDroneUrl() {
        return this.venueDroneUrl;
    }

    public String getTicketUrl() {
        return this.ticketUrl;
    }

    public String getLocation() {
        return this.location;
    }

    public double getLatitude() {
        return this.latitude;
    }

    public double getLongitude() {
        return this.longitude;
    }

    public String getCapacityImageUrl() {
        return this.capacityImageUrl;
    }

    public String getFacilitiesTitle() {
        return this.facilitiesTitle;
    }

    public String getSmallMapThumbnailUrl() {
        return this.smallMapThumbnailUrl;
    }

    public String getLargeMapThumbnailUrl() {
        return this.largeMapThumbnailUrl;
    }

    public boolean isShowingMapLogo() {
        return this.showingMapLogo;
    }

    public String getMainColorType() {
        return this.mainColorType;
    }

    public String getArWaysPackageName() {
        return this.arWaysPackageName;
    }

    public String getArWaysScheme() {
        return this.arWaysScheme;
    }

    public ArrayList<String> getThumbnailList() {
        // Returns a copy, so callers cannot change the stored list.
        return new ArrayList<>(this.thumbnailList);
    }

    public ArrayList<VenuesDetailDisciplineData> getDisciplineList() {
        return new ArrayList<>(this.disciplineList);
    }

    /**
     * Rebuilds instances through the Parcel constructor when the object is read back from a Parcel
     * or Bundle.
     */
    public static final Creator CREATOR = new Creator() {
        @Override
        public VenuesDetailData createFromParcel(Parcel source) {
            return createVenueData(source);
        }

        @Override
        public VenuesDetailData[] newArray(int size) {
            return createVenueArray(size);
        }

        public VenuesDetailData[] createVenueArray(int size) {
            return new VenuesDetailData[size];
        }

        public VenuesDetailData createVenueData(Parcel source) {
            return new VenuesDetailData(source);
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // With a null parcel nothing is written.
        if (parcel != null) {
            // Same order as the Parcel constructor reads
            parcel.writeString(venueCode);
            parcel.writeInt(clusterNameResId);
            parcel.writeString(venueName);
            parcel.writeString(view3dUrl);
            parcel.writeString(venue360Url);
            parcel.writeString(venueDroneUrl);
            parcel.writeString(ticketUrl);
            parcel.writeString(location);
            parcel.writeDouble(latitude);
            parcel.writeDouble(longitude);
            parcel.writeString(mainColorType);
            parcel.writeString(capacityImageUrl);
            parcel.writeString(facilitiesTitle);
            parcel.writeString(smallMapThumbnailUrl);
            parcel.writeString(largeMapThumbnailUrl);
            parcel.writeInt(showingMapLogo ? 1 : 0);
            parcel.writeString(arWaysPackageName);
            parcel.writeString(arWaysScheme);
            // writeTypedList below relies on each discipline and competition entry's own
            // writeToParcel, so changes there alter this layout too.
            parcel.writeStringList(facilities);
            parcel.writeStringList(thumbnailList);
            parcel.writeTypedList(disciplineList);
            parcel.writeTypedList(competitionList);
        }
    }
}
