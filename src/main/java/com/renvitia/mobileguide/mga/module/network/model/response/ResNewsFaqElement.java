package com.renvitia.mobileguide.mga.module.network.model.response;

import java.util.ArrayList;

public class ResNewsFaqElement extends BaseResElement {

    // Json Parsing 을 위한 클래스

    public class ResponseBody {

        /**
         * There is no SerializedName here, so Gson matches each field by its own name. Renaming a
         * field breaks parsing.
         */
        public ArrayList<Faq> faqList;

    }

    public class Faq {

        public int order;
        // question and answer, named after the JSON keys
        public String q;
        public String a;

    }

    public ResponseBody body;

}
