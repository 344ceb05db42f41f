/*
 * Gson maps a tag search response into two lists, noticeTagList and newsTagList, both using the
 * TagList shape of tagSeq plus tagName.
 */
package com.renvitia.mobileguide.mga.module.network.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ResSearchTagListElement extends BaseResElement {

    // Json Parsing 을 위한 클래스

    public class ResponseBody {

        /**
         * Either list stays null when its key is missing.
         */
        @SerializedName("noticeTagList")
        public ArrayList<TagList> noticeTagList = null;

        @SerializedName("newsTagList")
        public ArrayList<TagList> newsTagList = null;

    }

    public static class TagList {

        @SerializedName("tagSeq")
        public String tagSeq;

        @SerializedName("tagName")
        public String tagName;

    }

    public ResponseBody body;

}
