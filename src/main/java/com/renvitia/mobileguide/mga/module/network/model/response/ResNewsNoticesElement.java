/*
 * Gson maps a notice listing into body, where topNoticesList and noticesList share the Notice
 * shape; either list is null if its key is missing.
 */
package com.renvitia.mobileguide.mga.module.network.model.response;

import java.util.ArrayList;

public class ResNewsNoticesElement extends BaseResElement {

    // Json Parsing 을 위한 클래스

    public class ResponseBody {

        public ArrayList<Notice> topNoticesList;
        public ArrayList<Notice> noticesList;

    }

    public class Notice {

        public String noticeSeq;
        public String title;
        public String attachYn;
        public String regDt;

    }

    public ResponseBody body;

}
