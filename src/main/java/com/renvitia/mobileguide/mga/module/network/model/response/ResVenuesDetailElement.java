/*
 * Models the venue detail response. body.venuesDetail holds one Venue with location, coordinate,
 * link and view fields, capacity text and several lists built from the small classes declared
 * here. Discipline, Competition, Shuttle, Parking and Image fill those lists, and Facilities
 * groups a title with FacilityItem entries. No field carries @SerializedName, so each JSON key is
 * the Java field name.
 */
package com.renvitia.mobileguide.mga.module.network.model.response;

import java.util.ArrayList;

public class ResVenuesDetailElement extends BaseResElement {

    public ResponseBody body;


    public class ResponseBody {

        public Venue venuesDetail;  // Venue 단수 응답임.
    }

    /**
     * <pre>
     * 스포츠를 위한 정보
     * </pre>
     */
    public class Discipline {
        public String disciplineCode;
        public String disciplineImg;
        public String dgeCode;
    }

    public class Competition {
        public String year;
        public String competitionTitle;
    }

    public class Shuttle {
        public String sTitle;
        /**
         * The coordinates are strings, so Double.parseDouble("37.5") is needed before numeric use.
         * The s prefix here and the p prefix in Parking are the key names and must stay.
         */
        public String sLatitude;
        public String sLongitude;
    }

    public class Parking {
        public String pTitle;
        public String pLatitude;
        public String pLongitude;
    }

    public class Image {
        public String imgUrl;
    }


    public class Facilities {
        public String facilityTitle;

        public ArrayList<FacilityItem> facilityList;
    }

    public class FacilityItem {
        public String facility;
    }

    public class Venue {
        public String clusterType;
        public String venueCode;
        public String location;
        /**
         * Latitude and longitude are strings as well and need parsing before any numeric use.
         */
        public String latitude;
        public String longitude;
        public String scheme;
        /**
         * scheme and packageName are held as plain strings, and nothing here checks their values.
         */
        public String packageName;
        public String mainColorType;
        public String ticketUrl;
        public String dgeText;
        public String view360;
        public String view3D;
        public String viewDrone;
        public String mapImg;
        public String mapImgTablet;
        /**
         * A string flag rather than a boolean, so compare its value instead of converting it.
         */
        public String mapLogoYn;
        public String capacity;         // 좌석수.
        public String capacityTablet;   // 좌석수.

        /**
         * None of these lists is initialised here, so each one is null when the server omits it.
         */
        public ArrayList<Discipline> disciplineList;
        public ArrayList<Competition> competitionsList;
        public ArrayList<Shuttle> shuttleList;
        public ArrayList<Parking> parkingList;

        public Facilities facilities;
        public ArrayList<Image> imgList;
    }
}
