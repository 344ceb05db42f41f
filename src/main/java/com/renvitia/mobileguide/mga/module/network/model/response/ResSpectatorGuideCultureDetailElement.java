/*
 * Gson maps one culture content item into body.cultureDetail, carrying its contentsSeq, category,
 * cnt, title, contents and regDt as Strings.
 */
package com.renvitia.mobileguide.mga.module.network.model.response;

import com.google.gson.annotations.SerializedName;

public class ResSpectatorGuideCultureDetailElement extends BaseResElement {

    // Json Parsing 을 위한 클래스

    public class ResponseBody {

        @SerializedName("cultureDetail")
        public CultureDetail cultureDetail;

    }

    public static class CultureDetail {

        @SerializedName("contentsSeq")
        public String contentsSeq;

        @SerializedName("category")
        public String category;

        /**
         * cnt is a String, so any numeric use needs a parse that handles null or non-numeric
         * values.
         */
        @SerializedName("cnt")
        public String cnt;

        @SerializedName("title")
        public String title;

        @SerializedName("contents")
        public String contents;

        @SerializedName("regDt")
        public String regDt;

    }

    public ResponseBody body;

}
