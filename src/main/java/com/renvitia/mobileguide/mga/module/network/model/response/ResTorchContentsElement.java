/*
 * Gson maps a torch content response into body.torchContents. It holds a liveYn flag, several
 * media and page URLs, and three lists of DayStories, News and Gallery entries, each entry with
 * its own sequence field, title and regDt.
 */
package com.renvitia.mobileguide.mga.module.network.model.response;

import java.util.ArrayList;

public class ResTorchContentsElement extends BaseResElement {

    // Json Parsing 을 위한 클래스

    public class ResponseBody {

        public Content torchContents = null;

    }

    public static class Content {

        /**
         * liveYn is a raw String; Gson does not turn it into a boolean.
         */
        public String liveYn;
        public ArrayList<DayStories> dayStoriesList;
        public ArrayList<News> newsList;
        public ArrayList<Gallery> galleryList;
        public String trailerUrl;
        public String liveUrl;
        public String themeUrl;
        /**
         * P01Url through P03Url have no SerializedName, so their keys are the field names,
         * including the capital P.
         */
        public String P01Url;
        public String P02Url;
        public String P03Url;
        public String cyberUrl;

    }

    public static class News {

        public String newsSeq;
        public String title;
        public String thumbnail;
        public String regDt;

    }

    public static class DayStories {

        public String dayStoriesSeq;
        public String title;
        public String thumbnail;
        public String regDt;

    }

    public static class Gallery {

        public String gallerySeq;
        public String title;
        public String galleryType;
        public String galleryUrl;
        public String regDt;

    }

    public ResponseBody body;

}
