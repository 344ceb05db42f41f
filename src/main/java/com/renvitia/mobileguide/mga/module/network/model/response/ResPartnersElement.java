/*
 * Gson maps a partner listing into body, with six Links groups that each hold a titled list of
 * Sponsor, plus a single Sponsor under sszone.
 */
package com.renvitia.mobileguide.mga.module.network.model.response;

import java.util.ArrayList;

public class ResPartnersElement extends BaseResElement {

    // Json Parsing 을 위한 클래스

    public class ResponseBody {

        public Links top;
        public Links tier1;
        public Links tier2;
        public Links tier3A;
        public Links tier3B;
        public Links tier4;
        public Sponsor sszone;

    }

    public class Links {

        public String title;
        public ArrayList<Sponsor> list;

    }

    public class Sponsor {

        public String title;
        public String tagId;
        public String imgUrlA;
        public String link;
        /**
         * A Sponsor can nest more Sponsor entries here, so walking the data means recursing until
         * fList is null.
         */
        public ArrayList<Sponsor> fList;

    }

    public ResponseBody body;

}
