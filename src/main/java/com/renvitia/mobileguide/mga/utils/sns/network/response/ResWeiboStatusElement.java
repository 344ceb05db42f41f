/*
 * Holds a Weibo statuses array, where each status has a string id, text, original picture URL,
 * creation time and a long biz_feature value.
 */
package com.renvitia.mobileguide.mga.utils.sns.network.response;

public class ResWeiboStatusElement {

    public Status[] statuses;

    public class Status {
        public String idstr;
        public String text;
        public String original_pic;
        public long biz_feature;
        public String created_at;
    }
}
