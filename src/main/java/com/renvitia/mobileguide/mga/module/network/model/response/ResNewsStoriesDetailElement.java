/*
 * Gson maps one story into body.topStoriesDetail, with its text fields and a multiMediaList whose
 * entries each pair a mediaUrl with a caption.
 */
package com.renvitia.mobileguide.mga.module.network.model.response;

import java.util.ArrayList;

public class ResNewsStoriesDetailElement extends BaseResElement {

    // Json Parsing 을 위한 클래스

    public class ResponseBody {

        public StoriesDetail topStoriesDetail;

    }

    public class StoriesDetail {

        public String topStorySeq;
        public String title;
        public String contents;
        public String type;
        public String regDt;
        /**
         * Null when the key is absent, rather than an empty list.
         */
        public ArrayList<MultiMedia> multiMediaList;

    }

    public class MultiMedia {

        public String mediaUrl;
        public String caption;

    }

    public ResponseBody body;

}
