/*
 * Models a photo-video detail response. body.newsDetail carries the item fields plus two lists:
 * multiMediaList of mediaUrl and videoId pairs, and tagList of tag sequence and name pairs. The
 * nested class names begin in lower case and match the names of the fields that hold them.
 */
package com.renvitia.mobileguide.mga.module.network.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ResTorchPhotoVideoDetailElement extends BaseResElement {

    public ResponseBody body;


    public class ResponseBody {

        /**
         * The field and its type share the name newsDetail. Java reads the name as the class in
         * type positions and as the field in expressions.
         */
        @SerializedName("newsDetail")
        public newsDetail newsDetail;
    }

    public static class newsDetail {
        @SerializedName("newsSeq")
        public String newsSeq;

        @SerializedName("type")
        public String type;

        @SerializedName("title")
        public String title;

        @SerializedName("regDt")
        public String regDt;

        @SerializedName("contents")
        public String contents;

        @SerializedName("mediaUrl")
        public String mediaUrl;


        /**
         * Both lists start null and stay null when their keys are absent from the JSON.
         */
        @SerializedName("multiMediaList")
        public ArrayList<multiMediaList> multiMediaList = null;


        @SerializedName("tagList")
        public ArrayList<tagList> tagList = null;

    }


    public static class tagList {
        @SerializedName("tagSeq")
        public String tagSeq;

        @SerializedName("tagName")
        public String tagName;
    }

    /**
     * Each entry may carry a videoId next to mediaUrl, and either one is null when the server
     * omits it.
     */
    public static class multiMediaList {
        @SerializedName("mediaUrl")
        public String mediaUrl;

        @SerializedName("videoId")
        public String videoId;
    }

}
