/*
 * Gson maps a photo and video response into body, holding Latest entries in latestList and three
 * Category lists: categoryList, sportsList and byDayList. All three lists reuse the one Category
 * class, so each entry carries every possible field, and any field the server leaves out of a
 * given list stays null.
 */
package com.renvitia.mobileguide.mga.module.network.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ResNewsPhotoVideosElement extends BaseResElement {

    // Json Parsing 을 위한 클래스

    public class ResponseBody {

        @SerializedName("latestList")
        public ArrayList<Latest> latestList = null;

        @SerializedName("categoryList")
        public ArrayList<Category> categoryList = null;

        @SerializedName("sportsList")
        public ArrayList<Category> sportsList = null;

        @SerializedName("byDayList")
        public ArrayList<Category> byDayList = null;

    }

    public static class Latest {

        @SerializedName("newsSeq")
        public String newsSeq;

        @SerializedName("type")
        public String type;

        @SerializedName("thumbnail")
        public String thumbnail;

        @SerializedName("mediaUrl")
        public String mediaUrl;

    }

    /**
     * Shared by three lists, so a field added here is read from whichever list includes its key;
     * contentsCnt is a String and needs parsing before use as a number.
     */
    public static class Category {

        @SerializedName("categoryName")
        public String categoryName;

        @SerializedName("tagSeq")
        public String tagSeq;

        @SerializedName("tagName")
        public String tagName;

        @SerializedName("disciplineCode")
        public String disciplineCode;

        @SerializedName("thumbnail")
        public String thumbnail;

        @SerializedName("mediaUrl")
        public String mediaUrl;

        @SerializedName("gameDate")
        public String gameDate;

        @SerializedName("contentsCnt")
        public String contentsCnt;

    }

    public ResponseBody body;

}
