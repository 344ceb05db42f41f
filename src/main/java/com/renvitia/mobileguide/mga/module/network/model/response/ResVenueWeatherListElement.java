/*
 * Models the short weather list. The body gives an update time and VenueWeather rows keyed by
 * cluster and venue code, each with a temperature and a weather code, all as strings.
 */
package com.renvitia.mobileguide.mga.module.network.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ResVenueWeatherListElement extends BaseResElement {

    public ResponseBody body;

    /**
     * <pre>
     * 약식 날씨 리스트 조회
     * </pre>
     */
    public class ResponseBody {
        @SerializedName("updateDt")
        public String updateDt;

        @SerializedName("venueWeatherList")
        public ArrayList<VenueWeather> venueWeatherList = null;
    }

    public class VenueWeather {
        @SerializedName("clusterCode")
        public String clusterCode;

        @SerializedName("venueCode")
        public String venueCode;

        /**
         * The temperature is text, so parse it before numeric use; for example,
         * Double.parseDouble("-3.5") gives -3.5.
         */
        @SerializedName("temperature")
        public String temperature;

        @SerializedName("weatherCode")
        public String weatherCode;
    }

}
