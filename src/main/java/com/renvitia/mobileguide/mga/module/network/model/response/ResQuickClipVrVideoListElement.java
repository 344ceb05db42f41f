/*
 * Gson maps a clip list response into body.newsList, where each News holds its newsSeq, title,
 * mediaUrl and regDt as Strings.
 */
package com.renvitia.mobileguide.mga.module.network.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ResQuickClipVrVideoListElement extends BaseResElement {

    // Json Parsing 을 위한 클래스

    public class ResponseBody {

        /**
         * Stays null when the key is missing, so check it before iterating.
         */
        @SerializedName("newsList")
        public ArrayList<News> newsList = null;

    }

    public static class News {

        @SerializedName("newsSeq")
        public String newsSeq;

        @SerializedName("title")
        public String title;

        @SerializedName("mediaUrl")
        public String mediaUrl;

        @SerializedName("regDt")
        public String regDt;

    }

    public ResponseBody body;

}
