/*
 * Gson maps a partners page into body. Header text sits in title, logoTitle and mainDesc,
 * partnersList holds key and name pairs, and partnersDetail holds entries with logo, link,
 * description and video URLs. Both lists carry partnerKey, the field each one marks as its key.
 */
package com.renvitia.mobileguide.mga.module.network.model.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class ResPartnersListElement extends BaseResElement {

    // Json Parsing 을 위한 클래스

    public class ResponseBody {

        /**
         * Header texts for the page, separate from the per-partner entries in the two lists.
         */
        @SerializedName("title")
        public String title;

        @SerializedName("logoTitle")
        public String logoTitle;

        @SerializedName("mainDesc")
        public String mainDesc;

        @SerializedName("partnersList")
        public ArrayList<Partners> partnersList;

        @SerializedName("partnersDetail")
        public ArrayList<PartnerDetail> partnersDetail;

    }

    public class Partners {

        @SerializedName("partnerKey")
        public String partnerKey; // KEY

        @SerializedName("name")
        public String name;

    }

    public class PartnerDetail implements Serializable {

        @SerializedName("partnerKey")
        public String partnerKey; // KEY

        @SerializedName("tagId")
        public String tagId;

        @SerializedName("logoUrl")
        public String logoUrl;

        @SerializedName("linkUrl")
        public String linkUrl;

        @SerializedName("name")
        public String name;

        @SerializedName("desc")
        public String desc;

        @SerializedName("videoUrl")
        public String videoUrl;

    }

    public ResponseBody body;

}
