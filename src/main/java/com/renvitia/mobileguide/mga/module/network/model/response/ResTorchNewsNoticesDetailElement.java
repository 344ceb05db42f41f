/*
 * Models the notice detail response. body.noticesDetail holds one NoticesDetail with text fields,
 * a tag list and an attachment list. Both lists use the Tag and FileList classes declared in this
 * file, not the same-named classes of other responses.
 */
package com.renvitia.mobileguide.mga.module.network.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ResTorchNewsNoticesDetailElement extends BaseResElement {

    public ResponseBody body;


    public class ResponseBody {

        @SerializedName("noticesDetail")
        public NoticesDetail noticesDetail = null;
    }


    public static class NoticesDetail {
        @SerializedName("noticeSeq")
        public String noticeSeq;

        @SerializedName("category")
        public String category;

        @SerializedName("title")
        public String title;

        @SerializedName("regDt")
        public String regDt;

        @SerializedName("contents")
        public String contents;

        @SerializedName("type")
        @Deprecated
        public String type;

        /**
         * Both lists start null and stay null when their keys are absent, while an empty JSON
         * array gives an empty list.
         */
        @SerializedName("tagList")
        public ArrayList<Tag> tagList = null;

        @SerializedName("fileList")
        public ArrayList<FileList> fileList = null;

    }


    /**
     * Each entry pairs a file URL with the name to show for it.
     */
    public static class FileList {

        @SerializedName("fileUrl")
        public String fileUrl;

        @SerializedName("fileName")
        public String fileName;

    }



    public static class Tag {

        @SerializedName("tagSeq")
        public String tagSeq;

        @SerializedName("tagName")
        public String tagName;

    }

}
