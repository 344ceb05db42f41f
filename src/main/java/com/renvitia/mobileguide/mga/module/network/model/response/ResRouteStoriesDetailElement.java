/*
 * Gson model of the routeTodayDetail response: body wraps a ResponseBody, whose storiesDetail
 * holds the title, the registration date and the HTML contents under the JSON keys named in
 * SerializedName.
 */
package com.renvitia.mobileguide.mga.module.network.model.response;

import com.google.gson.annotations.SerializedName;

/**
 * Response of routeTodayDetail: one story of today's relay route, its HTML contents included.
 */
public class ResRouteStoriesDetailElement extends BaseResElement {

    public class ResponseBody {

        /**
         * Null when the response has no storiesDetail key.
         */
        @SerializedName("storiesDetail")
        public storiesDetail storiesDetail;

        public storiesDetail getStoriesDetail() {
            return storiesDetail;
        }
    }

    public class storiesDetail {

        @SerializedName("title")
        public String title;

        @SerializedName("regDt")
        public String regDt;

        /**
         * HTML body
         */
        @SerializedName("contents")
        public String contents;

        public String getTilte() {
            return title;
        }

        public String getRegDt() {
            return regDt;
        }

        /**
         * Returns the HTML as received, not escaped or rendered.
         */
        public String getContents() {
            return contents;
        }
    }

    public ResponseBody body;
}
