/*
 * Gson model of the routePreviewDetail response: body wraps a ResponseBody, whose
 * routePreviewDetail holds the title, the registration date and the HTML contents, each read from
 * the JSON key named in its SerializedName.
 */
package com.renvitia.mobileguide.mga.module.network.model.response;

import com.google.gson.annotations.SerializedName;

/**
 * Response of routePreviewDetail: one route preview, its HTML contents included.
 */
public class ResRoutePreviewDetailElement extends BaseResElement {

    public class ResponseBody {

        @SerializedName("routePreviewDetail")
        public routePreviewDetail routePreviewDetail;

        public routePreviewDetail getRoutePreviewDetail() {
            return routePreviewDetail;
        }
    }

    public class routePreviewDetail {

        @SerializedName("title")
        public String title;

        /**
         * Kept as the server's string; no date parsing happens here.
         */
        @SerializedName("regDt")
        public String regDt;

        /**
         * HTML body
         */
        @SerializedName("contents")
        public String contents;

        public String getTitle() {
            return title;
        }

        public String getRegDt() {
            return regDt;
        }
    }

    /**
     * Null when the response has no body key.
     */
    public ResponseBody body;
}
