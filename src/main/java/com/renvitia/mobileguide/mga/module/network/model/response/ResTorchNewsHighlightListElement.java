/*
 * Models the torch-news highlight list. body.highlightList holds HighlightList rows, each giving a
 * news sequence, thumbnail, title, date, type and media URL.
 */
package com.renvitia.mobileguide.mga.module.network.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ResTorchNewsHighlightListElement extends BaseResElement {

    public ResponseBody body;

    /**
     * <pre>
     * 성화뉴스 하이라이트 목록
     * </pre>
     */
    public class ResponseBody {

        /**
         * Null rather than empty when the response omits highlightList.
         */
        @SerializedName("highlightList")
        public ArrayList<HighlightList> highlightList = null;
    }

    public static class HighlightList {
        @SerializedName("newsSeq")
        public String newsSeq;

        @SerializedName("thumbnail")
        public String thumbnail;

        @SerializedName("title")
        public String title;

        @SerializedName("regDt")
        public String regDt;

        /**
         * A free-form string, since this class defines no allowed values for it.
         */
        @SerializedName("type")
        public String type;

        @SerializedName("mediaUrl")
        public String mediaUrl;

    }

}
