/*
 * Gson maps a spectator info response into body: a Call block, a Link block under goPyCh and a
 * list of SpectatorsInfo entries. Link carries a uriScheme and appInfo next to two icon URLs.
 */
package com.renvitia.mobileguide.mga.module.network.model.response;

import java.util.ArrayList;

public class ResSpectatorsElement extends BaseResElement {

    // Json Parsing 을 위한 클래스

    public class ResponseBody {

        public Call call;
        /**
         * The JSON key is goPyCh, since no SerializedName is set.
         */
        public Link goPyCh;
        public ArrayList<SpectatorsInfo> spectatorsInfoList;

    }

    public class SpectatorsInfo {

        public String signageCode;
        public String spectatorName;
        public String infoDesc;
        public String iconUrlA;

    }

    public class Call {

        public String title;
        public String contents;
        public String subContents;
        public String iconUrlA;

    }

    public class Link {

        public String title;
        public String uriScheme;
        public String appInfo;
        public String iconUrlA;
        public String iconUrlI;

    }

    public ResponseBody body;

}
