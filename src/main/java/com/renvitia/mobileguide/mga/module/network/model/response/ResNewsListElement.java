/*
 * Gson parses one page of a news list into body, with the paging fields contentsCnt, pageCount and
 * nextPage alongside the NewsList entries for that page.
 */
package com.renvitia.mobileguide.mga.module.network.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ResNewsListElement extends BaseResElement {

    // Json Parsing 을 위한 클래스

    public class ResponseBody {

        /**
         * Counts and page numbers are Strings here, so any arithmetic on them needs an explicit
         * parse that handles a missing or non-numeric value.
         */
        @SerializedName("contentsCnt")
        public String contentsCnt;

        @SerializedName("pageCount")
        public String pageCount;

        @SerializedName("nextPage")
        public String nextPage;

        @SerializedName("newsList")
        public ArrayList<NewsList> newsList = null;

    }

    public static class NewsList {

        @SerializedName("newsSeq")
        public String newsSeq;

        @SerializedName("title")
        public String title;

        @SerializedName("thumbnail")
        public String thumbnail;

        @SerializedName("country")
        public String country;

        @SerializedName("sports")
        public String sports;

        @SerializedName("regDt")
        public String regDt;

    }

    public ResponseBody body;

}
