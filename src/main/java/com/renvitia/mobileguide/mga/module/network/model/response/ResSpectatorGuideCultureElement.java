/*
 * Gson maps a culture content listing into body.cultureList, where each Culture keeps contentsSeq,
 * category, imageUrl, title and regDt as Strings.
 */
package com.renvitia.mobileguide.mga.module.network.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ResSpectatorGuideCultureElement extends BaseResElement {

    // Json Parsing 을 위한 클래스

    public class ResponseBody {

        /**
         * Null when the key is absent, not an empty list.
         */
        @SerializedName("cultureList")
        public ArrayList<Culture> cultureList = null;

    }

    public static class Culture {

        /**
         * Matches the first field of CultureDetail in the detail response.
         */
        @SerializedName("contentsSeq")
        public String contentsSeq;

        @SerializedName("category")
        public String category;

        @SerializedName("imageUrl")
        public String imageUrl;

        @SerializedName("title")
        public String title;

        @SerializedName("regDt")
        public String regDt;

    }

    public ResponseBody body;

}
