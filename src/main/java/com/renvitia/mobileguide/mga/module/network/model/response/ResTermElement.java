/*
 * Gson maps the terms response through two wrappers, body.terms.termsList, into Terms entries that
 * each describe one agreement item.
 */
package com.renvitia.mobileguide.mga.module.network.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ResTermElement extends BaseResElement {

    // Json Parsing 을 위한 클래스

    public class ResponseBody {

        @SerializedName("terms")
        public ResponseTerms terms;

    }

    public class ResponseTerms {

        @SerializedName("termsList")
        public ArrayList<Terms> termsList = null;

    }

    public class Terms {

        @SerializedName("termsType")
        public String termsType;

        @SerializedName("agreeId")
        public String agreeId;

        @SerializedName("agreeName")
        public String agreeName;

        @SerializedName("agreeText")
        public String agreeText;

        /**
         * required and order are Strings, so checking the flag or sorting by order means comparing
         * or parsing the raw values explicitly.
         */
        @SerializedName("required")
        public String required;

        @SerializedName("order")
        public String order;

    }

    public ResponseBody body;

}
