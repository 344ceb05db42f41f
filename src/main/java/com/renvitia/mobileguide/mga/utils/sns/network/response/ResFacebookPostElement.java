/*
 * Holds a Facebook post list response: a data array of posts, each with id, message, story and
 * creation time as strings.
 */
package com.renvitia.mobileguide.mga.utils.sns.network.response;

public class ResFacebookPostElement {
    public Data[] data;

    public class Data {
        public String id;
        public String message;
        public String story;
        public String created_time;
    }
}
