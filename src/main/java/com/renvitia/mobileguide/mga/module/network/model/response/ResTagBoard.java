/*
 * Gson maps a tag board response straight onto top-level fields, with no body wrapper. tagboard
 * describes the board, meta gives paging values, and posts lists each Post with its user fields,
 * Photo list and Video list.
 */
package com.renvitia.mobileguide.mga.module.network.model.response;

import java.util.ArrayList;

public class ResTagBoard extends BaseResElement {

    public TagBoard tagboard;
    public Meta meta;
    public ArrayList<Post> posts;

    public class Meta {
        public String since;
        /**
         * count and total are ints, so Gson throws a JsonSyntaxException if the response sends a
         * value it cannot read as a number.
         */
        public int count;
        public String before;
        public int total;
    }

    // field names mirror the short keys of the JSON response
    public class Photo {
        public String m;
        public double a;
        public String l;
        public String s;
    }

    public class Post {
        public String[] hashtags;
        public String html;
        public String user_id;
        public String user_name;
        public String user_profile_image_url;
        public String user_real_name;
        public String text;
        public String post_type;
        public String permalink;
        public ArrayList<Video> videos;
        /**
         * post_time is a long, unlike the String dates used by the other responses here.
         */
        public long post_time;
        public String network;
        public String post_id;
        public ArrayList<Photo> photos;
    }

    public class TagBoard {
        public String description;
        public String avatar;
        public String hashtag;
        public String cover;
    }

    // field names mirror the short keys of the JSON response
    public class Video {
        public String m;
        public String t;
        public String p;
        public String s;
        public double a;
    }

}
