/*
 * Models the detail response shared by game news, torch news and event news. ResponseBody gives
 * one TorchNewsDetail slot per kind, each under its own JSON key, plus a newsList of
 * ResNewsListElement.NewsList rows. Each TorchNewsDetail carries text fields and three nested
 * lists built from the Tag, FileList and MultiMediaList classes declared here.
 */
package com.renvitia.mobileguide.mga.module.network.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * 게임소식, 성화뉴스, 이벤트소식 상세
 */
public class ResTorchNewsDetailElement extends BaseResElement {

    public ResponseBody body;


    public class ResponseBody {

        /**
         * The three slots share one type. Only a slot whose key appears in the response gets
         * filled and the others stay null, so read the slot that matches the kind of news
         * requested.
         */
        @SerializedName("torchNewsDetail")
        public TorchNewsDetail torchNewsDetail = null;

        @SerializedName("gameNewsDetail")
        public TorchNewsDetail gameNewsDetail = null;

        @SerializedName("eventNewsDetail")
        public TorchNewsDetail eventNewsDetail = null;

        /**
         * Has no initializer, but it is still null when the key is missing, just like the slots
         * above.
         */
        @SerializedName("newsList")
        public ArrayList<ResNewsListElement.NewsList> newsList;
    }

    public static class TorchNewsDetail {
        @SerializedName("newsSeq")
        public String newsSeq;

        @SerializedName("title")
        public String title;

        @SerializedName("regDt")
        public String regDt;

        @SerializedName("country")
        public String country;

        @SerializedName("contents")
        public String contents;

        @SerializedName("mediaUrl")
        public String mediaUrl;

        @SerializedName("sports")
        public String sports;

        /**
         * Both dates are plain strings, and no date format is enforced here.
         */
        @SerializedName("startDate")
        public String startDate;

        @SerializedName("endDate")
        public String endDate;

        @SerializedName("type")
        public String type;

        /**
         * Each of these lists is null when its key is absent, so iterate only after a null check.
         */
        @SerializedName("tagList")
        public ArrayList<Tag> tagList;

        @SerializedName("fileList")
        public ArrayList<FileList> fileList;

        @SerializedName("multiMediaList")
        public ArrayList<MultiMediaList> multiMediaList;

        @SerializedName("thumbnail")
        public String thumbnail;
    }


    public static class Tag {
        @SerializedName("tagSeq")
        public String tagSeq;

        @SerializedName("tagName")
        public String tagName;
    }


    public static class FileList {
        @SerializedName("fileUrl")
        public String fileUrl;

        @SerializedName("fileName")
        public String fileName;
    }


    /**
     * Pairs each media URL with its caption, kept in the order of the JSON array.
     */
    public static class MultiMediaList {
        @SerializedName("mediaUrl")
        public String mediaUrl;

        @SerializedName("caption")
        public String caption;
    }

}
