/*
 * Holds an Instagram media list response as a data array. Each item has a type, a link and a
 * creation time, caption text, and a standard_resolution image that holds a url.
 */
package com.renvitia.mobileguide.mga.utils.sns.network.response;

public class ResInstagramMediaElement {

    public Data[] data;

    public class Data {
        public String type;
        public String link;
        public String created_time;
        public Caption caption;
        public Images images;
    }

    public class Caption {
        public String text;
    }

    public class Images {
        public ImageData standard_resolution;
    }

    public class ImageData {
        public String url;
    }

}
