/*
 * Models a search over the torch-news notice board. The body carries a total count, a next-page
 * marker and the matching NoticesList rows. Each row has board fields, four category codes and a
 * display flag that has no @SerializedName.
 */
package com.renvitia.mobileguide.mga.module.network.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ResTorchNewsNoticeSearchListElement extends BaseResElement {
    public ResponseBody body;

    /**
     * <pre>
     * 성화 뉴스 안내 게시판 목록 검색
     * </pre>
     */
    public class ResponseBody {

        /**
         * The count and the paging marker arrive as strings, so "25" must go through
         * Integer.parseInt before any numeric comparison.
         */
        @SerializedName("noticeCnt")
        public String noticeCnt;

        @SerializedName("nextPage")
        public String nextPage;

        @SerializedName("noticesList")
        public ArrayList<NoticesList> noticesList = null;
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
         * These are instance fields, so they are read through a row, as in
         * row.TYPE_CATEGORY_URGENT.equals(row.category).
         */
        public final String TYPE_CATEGORY_GENERAL = "01"; //01 일반
        public final String TYPE_CATEGORY_URGENT = "02"; //02 긴급
        public final String TYPE_CATEGORY_PUBLISH = "03"; //03 공고
        public final String TYPE_CATEGORY_PRESS = "04"; //04 보도자료

        /**
         * Starts false and has no annotation, though a JSON key with the same name would still map
         * to it by field name.
         */
        public boolean topViewType = false;
    }

}
