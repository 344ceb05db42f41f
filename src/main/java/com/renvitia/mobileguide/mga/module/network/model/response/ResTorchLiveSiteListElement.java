/*
 * Models a live-site list response. The body holds visitRouteList, a list of VisitRoute rows with
 * a sequence, thumbnail, title, date and a dayBg marker that the two class constants name.
 */
package com.renvitia.mobileguide.mga.module.network.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ResTorchLiveSiteListElement extends BaseResElement {

    public ResponseBody body;

    /**
     * <pre>
     * 라이브 사이트 목록
     * </pre>
     */
    public class ResponseBody {

        /**
         * Null when the key is absent, which differs from the empty list that an empty JSON array
         * produces.
         */
        @SerializedName("visitRouteList")
        public ArrayList<VisitRoute> visitRouteList = null;
        
    }


    public static class VisitRoute {

        @SerializedName("boardSeq")
        public String boardSeq;

        @SerializedName("thumnailUrl")
        public String thumnailUrl;

        @SerializedName("title")
        public String title;

        @SerializedName("regDt")
        public String regDt;

        @SerializedName("dayBg")
        public String dayBg;


        /**
         * Compare dayBg with these through equals. For example, "T".equals(route.dayBg) gives
         * false for a null dayBg instead of throwing.
         */
        public static String TYPE_DAY_BG_TODAY = "T";
        public static String TYPE_DAY_BG_YESTERDAY = "Y";

    }

}
