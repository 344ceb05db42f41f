/*
 * Gson maps one route day into body.routeDetail, a TorchHome with torchDate, cityName, desc,
 * location and an imageList of single-URL Image entries.
 */
package com.renvitia.mobileguide.mga.module.network.model.response;

import java.util.ArrayList;

public class ResTorchDayResultElement extends BaseResElement {

    // Json Parsing 을 위한 클래스

    public class ResponseBody {

        public TorchHome routeDetail;

    }

    public static class TorchHome {

        public String torchDate;
        public String cityName;
        public String desc;
        public String location;
        public ArrayList<Image> imageList;
        /**
         * Marked deprecated along with Bear, yet Gson still parses it when the key is present.
         */
        @Deprecated
        public ArrayList<Bear> bearerList;

    }

    public static class Image {

        public String imageUrl;

    }

    @Deprecated
    public static class Bear {

        @Deprecated
        public String bearerName;

    }

    public ResponseBody body;

}
