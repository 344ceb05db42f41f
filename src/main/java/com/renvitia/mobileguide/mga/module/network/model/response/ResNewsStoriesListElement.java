/*
 * Gson maps a story listing into body.topStoriesList, with each TopStory's fields kept as raw
 * Strings and the list null if its key is missing.
 */
package com.renvitia.mobileguide.mga.module.network.model.response;

import java.util.ArrayList;

public class ResNewsStoriesListElement extends BaseResElement {

    // Json Parsing 을 위한 클래스

    public class ResponseBody {

        public ArrayList<TopStory> topStoriesList;

    }

    public class TopStory {

        public String topStorySeq;
        public String type;
        public String thumbnail;
        public String title;
        public String regDt;

    }

    public ResponseBody body;

}
