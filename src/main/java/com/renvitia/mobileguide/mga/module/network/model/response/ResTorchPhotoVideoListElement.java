/*
 * Models the torch photo-video list response. The body carries a content count, a tag sequence and
 * name, the NewsList rows, a game date and a category name. NewsList rows add sports and country
 * to the usual sequence, type, title, date, thumbnail and media URL. HighlightList is a smaller
 * row shape with only a sequence, title, date and thumbnail.
 */
package com.renvitia.mobileguide.mga.module.network.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ResTorchPhotoVideoListElement extends BaseResElement {


    public ResponseBody body;

    /**
     * <pre>
     * 성화 포토-비디오 조회
     * </pre>
     */
    public class ResponseBody {

        /**
         * The count arrives as a string such as "40", so parse it with Integer.parseInt before
         * comparing it with newsList.size().
         */
        @SerializedName("contentsCnt")
        public String contentsCnt;

        // 타이틀로 사용할 것.
        @SerializedName("tagSeq")
        public String tagSeq;

        @SerializedName("tagName")
        public String tagName;


        /**
         * Null when the key is absent, and an empty list when the JSON array is empty.
         */
        @SerializedName("newsList")
        public ArrayList<NewsList> newsList = null;


        // 헤더용 정보.
        @SerializedName("gameDate")
        public String gameDate;

        @SerializedName("categoryName")
        public String categoryName;


    }


    public static class NewsList {
        @SerializedName("newsSeq")
        public String newsSeq;

        @SerializedName("type")
        public String type;

        @SerializedName("title")
        public String title;

        @SerializedName("regDt")
        public String regDt;

        @SerializedName("thumbnail")
        public String thumbnail;

        @SerializedName("mediaUrl")
        public String mediaUrl;


        /**
         * Plain strings with no code list defined here.
         */
        @SerializedName("sports")
        public String sports;

        @SerializedName("country")
        public String country;

    }


    /**
     * Has no type or mediaUrl, unlike NewsList.
     */
    public static class HighlightList {

        @SerializedName("newsSeq")
        public String newsSeq;

        @SerializedName("title")
        public String title;

        @SerializedName("regDt")
        public String regDt;

        @SerializedName("thumbnail")
        public String thumbnail;

    }
}
