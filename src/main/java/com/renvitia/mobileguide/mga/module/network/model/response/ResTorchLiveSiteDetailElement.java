/*
 * Holds the parsed response for one live-site detail. The body wraps a single LiveSiteDetail under
 * visitRouteDetail, whose string fields carry the sequence, category, title, date, count and
 * contents.
 */
package com.renvitia.mobileguide.mga.module.network.model.response;

import com.google.gson.annotations.SerializedName;

public class ResTorchLiveSiteDetailElement extends BaseResElement {

    public ResponseBody body;

    /**
     * <pre>
     * 라이브 사이트 상세
     * </pre>
     */
    public class ResponseBody {


        /**
         * Null when the response has no visitRouteDetail key, so check it before reading any
         * field.
         */
        @SerializedName("visitRouteDetail")
        public LiveSiteDetail visitRouteDetail = null;

    }


    public static class LiveSiteDetail {
        @SerializedName("contentsSeq")
        public String contentsSeq;

        @SerializedName("category")
        public String category;

        @SerializedName("title")
        public String title;

        @SerializedName("regDt")
        public String regDt;

        /**
         * Arrives as text rather than a number, so parse it before doing any arithmetic.
         */
        @SerializedName("cnt")
        public String cnt;

        @SerializedName("contents")
        public String contents;

    }

}
