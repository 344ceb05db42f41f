/*
 * Gson maps a route listing into body.routeTodayList of RouteToday entries; getBody and setBody
 * read and replace the public body field directly.
 */
package com.renvitia.mobileguide.mga.module.network.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ResRouteTodayListElement extends BaseResElement {

    // Json Parsing 을 위한 클래스

    public class ResponseBody {

        @SerializedName("routeTodayList")
        public ArrayList<RouteToday> routeTodayList = null;

        public ResponseBody() {
        }
    }

    public static class RouteToday {

        @SerializedName("boardSeq")
        public String boardSeq;

        @SerializedName("title")
        public String title;

        @SerializedName("dayBg")
        public String dayBg;

        /**
         * The key keeps the spelling thumnailUrl, so the annotation must match the server exactly
         * even if the field is renamed.
         */
        @SerializedName("thumnailUrl")
        public String thumnailUrl;

        @SerializedName("regDt")
        public String regDt;

        /**
         * Constants holding T and Y. Because they are static, Gson's default exclusion skips them,
         * so they are never read from or written to JSON.
         */
        public static String TYPE_DAY_BG_TODAY = "T";
        public static String TYPE_DAY_BG_YESTERDAY = "Y";

        public RouteToday() {
        }
    }

    public ResponseBody body;

    public ResRouteTodayListElement() {
    }

    public ResRouteTodayListElement.ResponseBody getBody() {
        return body;
    }

    public void setBody(ResRouteTodayListElement.ResponseBody body) {
        this.body = body;
    }
}
