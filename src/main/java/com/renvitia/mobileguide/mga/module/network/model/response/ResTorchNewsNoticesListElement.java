/*
 * Models the notice list response. The body splits rows into topNoticesList and noticesList, both
 * of type NoticesList, and adds a total count plus a tag sequence and name. Each row carries five
 * language-specific titles next to the base title, along with the same four category codes used by
 * the search response.
 */
package com.renvitia.mobileguide.mga.module.network.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * 성화뉴스 - 공지사항 목록 조회
 */
public class ResTorchNewsNoticesListElement extends BaseResElement {

    public ResponseBody body;


    public class ResponseBody {

        @SerializedName("noticeCnt")
        public String noticeCnt;

        /**
         * Both lists hold the same row type, so a row can only be told apart by which list held
         * it. Each list is null when its key is absent.
         */
        @SerializedName("topNoticesList")
        public ArrayList<NoticesList> topNoticesList = null;

        @SerializedName("noticesList")
        public ArrayList<NoticesList> noticesList = null;


        // 태그용
        @SerializedName("tagSeq")
        public String tagSeq;

        /**
         * The tag fields are flat strings on the body rather than a Tag object.
         */
        @SerializedName("tagName")
        public String tagName;

    }


    public static class NoticesList {
        @SerializedName("noticeSeq")
        public String noticeSeq;

        @SerializedName("category")
        public String category;

        @SerializedName("title")
        public String title;

        @SerializedName("regDt")
        public String regDt;

        @SerializedName("attachYn")
        public String attachYn;

        @SerializedName("thumbnail")
        public String thumbnail;


        /**
         * Any of the five language titles may be null when the server omits it. title is the one
         * field without a language suffix.
         */
        @SerializedName("korTitle")
        public String korTitle;

        @SerializedName("engTitle")
        public String engTitle;

        @SerializedName("jpnTitle")
        public String jpnTitle;

        @SerializedName("fraTitle")
        public String fraTitle;

        @SerializedName("chnTitle")
        public String chnTitle;


        /**
         * These are instance fields rather than static ones, so each row carries its own copy and
         * they must be read through a row instance.
         */
        public final String TYPE_CATEGORY_GENERAL = "01"; //01 일반
        public final String TYPE_CATEGORY_URGENT = "02"; //02 긴급
        public final String TYPE_CATEGORY_PUBLISH = "03"; //03 공고
        public final String TYPE_CATEGORY_PRESS = "04"; //04 보도자료

        /**
         * Initialised to false and not annotated. It stays false unless code sets it or a
         * topViewType key arrives.
         */
        public boolean topViewType = false;
    }
}
