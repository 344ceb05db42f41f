/*
 * Gson maps one notice into body.noticesDetail, with its image and file attachments as lists of
 * single-URL objects.
 */
package com.renvitia.mobileguide.mga.module.network.model.response;

import java.util.ArrayList;

public class ResNewsNoticesDetailElement extends BaseResElement {

    // Json Parsing 을 위한 클래스

    public class ResponseBody {

        /**
         * Without SerializedName, the JSON key is the field name, so renaming any field here stops
         * it from being filled.
         */
        public NoticesDetail noticesDetail;

    }

    public class NoticesDetail {

        public String noticeSeq;
        public String title;
        public String contents;
        public String type;
        public String regDt;
        public ArrayList<Image> imageList;
        public ArrayList<File> fileList;

    }

    public class Image {

        public String imageUrl;

    }

    public class File {

        public String fileUrl;

    }

    public ResponseBody body;

}
