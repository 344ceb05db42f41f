/*
 * Gson fills body.highlightList from a news highlight response, with one Highlight per entry
 * holding its newsSeq, title, thumbnail and regDt as raw Strings.
 */
package com.renvitia.mobileguide.mga.module.network.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ResNewsHighlightListElement extends BaseResElement {

    // Json Parsing 을 위한 클래스

    public class ResponseBody {

        /**
         * Stays null if the key is absent, so readers must check it before iterating.
         */
        @SerializedName("highlightList")
        public ArrayList<Highlight> highlightList = null;

    }

    public static class Highlight {

        @SerializedName("newsSeq")
        public String newsSeq;

        @SerializedName("title")
        public String title;

        @SerializedName("thumbnail")
        public String thumbnail;

        @SerializedName("regDt")
        public String regDt;

    }

    public ResponseBody body;

}
