/*
 * Models the photo-video highlight list. body.highlightList holds rows with a news sequence, type,
 * title, date and thumbnail.
 */
package com.renvitia.mobileguide.mga.module.network.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ResTorchPhotoVideoHighlightListElement extends BaseResElement {

    public ResponseBody body;

    /**
     * <pre>
     * 성화 포토-비디오 하이라이트 콘텐츠 목록 조회
     * </pre>
     */
    public class ResponseBody {

        /**
         * The field and its element class share the name highlightList. The list is null when the
         * key is missing.
         */
        @SerializedName("highlightList")
        public ArrayList<highlightList> highlightList = null;

    }

    public static class highlightList {
        @SerializedName("newsSeq")
        public String newsSeq;

        /**
         * Unlike the rows in ResTorchNewsHighlightListElement, these rows have no mediaUrl.
         */
        @SerializedName("type")
        public String type;

        @SerializedName("title")
        public String title;

        @SerializedName("regDt")
        public String regDt;

        @SerializedName("thumbnail")
        public String thumbnail;

    }

}
