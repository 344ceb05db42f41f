/*
 * Gson model of the routePreviewList response: body wraps a ResponseBody holding the list, each
 * RoutePreview carrying the board seq, titles, thumbnail URL and registration date as strings
 * under their JSON keys.
 */
package com.renvitia.mobileguide.mga.module.network.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Response of routePreviewList: one page of torch relay route previews.
 */
public class ResRoutePreviewListElement extends BaseResElement {

    public class ResponseBody {

        @SerializedName("routePreviewList")
        public ArrayList<RoutePreview> routePreviewList = null;

        public ArrayList<RoutePreview> getRoutePreviewList() {
            return routePreviewList;
        }
    }

    /**
     * Static, so items can be created without an enclosing response object.
     */
    public static class RoutePreview {

        /**
         * The board seq is a string as sent; no number parsing happens here.
         */
        @SerializedName("boardSeq")
        public String boardSeq;

        @SerializedName("title")
        public String title;

        @SerializedName("subTitle")
        public String subTitle;

        /**
         * The key is spelled as the server sends it, as in ResRouteTodayListElement.
         */
        @SerializedName("thumnailUrl")
        public String thumnailUrl;

        @SerializedName("regDt")
        public String regDt;

        public String getBoardSeq() {
            return boardSeq;
        }

        public String getTitle() {
            return title;
        }

        public String getSubTitle() {
            return subTitle;
        }

        public String getThumnailUrl() {
            return thumnailUrl;
        }
    }

    public ResponseBody body;
}
