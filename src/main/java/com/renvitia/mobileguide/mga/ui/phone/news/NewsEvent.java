/*
 * Carries one news-screen message posted through EventBus, where the type field picks the action
 * and the other fields hold search text, tag and filter codes. Each constructor fills only some of
 * the fields, and the rest stay null or zero. The static tables beside them define the type codes,
 * search input kinds, tab identifiers and tab positions that callers compare against. The getters
 * and setters let any holder read or change a field after the event is built.
 */
package com.renvitia.mobileguide.mga.ui.phone.news;

public class NewsEvent {
    /**
     * Update codes are even and refresh codes are odd, in one pair per view: news 0/1, image-video
     * 2/3, event 4/5, notices 6/7.
     */
    public static int TYPE_NEWS_VIEW_UPDATE = 0;
    public static int TYPE_NEWS_VIEW_REFRESH = 1;
    public static int TYPE_IMAGE_VIDEO_VIEW_UPDATE = 2;
    public static int TYPE_IMAGE_VIDEO_VIEW_REFRESH = 3;
    public static int TYPE_EVENT_VIEW_UPDATE = 4;
    public static int TYPE_EVENT_VIEW_REFRESH = 5;
    public static int TYPE_NOTICES_VIEW_UPDATE = 6;
    public static int TYPE_NOTICES_VIEW_REFRESH = 7;

    /**
     * A constructor that takes no input type leaves inputType at 0. That equals
     * SEARCH_INPUT_TYPE_SEARCH, so such events read as plain search.
     */
    public static int SEARCH_INPUT_TYPE_SEARCH = 0;
    public static int SEARCH_INPUT_TYPE_TAG = 1;
    public static int SEARCH_INPUT_TYPE_TOPIC = 2;

    public static String TAB_NOMAL = "nomal";
    public static String TAB_NEWS = "0";
    public static String TAB_IMAGE_VIDEO = "1";
    public static String TAB_EVENT = "2";
    public static String TAB_NOTICES = "3";

    /**
     * These are the positions for the regular tab layout. NewsMainFragment compares pager
     * positions against them when the build is not the torch relay build.
     */
    public static int TAB_NEWS_POS = 0;
    public static int TAB_IMAGE_POS = 1;
    public static int TAB_VIDEO_POS = 2;
    public static int TAB_EVENT_POS = 3;
    public static int TAB_NOTICES_POS = 4;

    /**
     * These are the positions for the torch relay layout. Values repeat (news and notices are both
     * 0), so they tell tabs apart only within one layout. The fragment checks only the news, image
     * and video entries.
     */
    public static int TAB_TR_NEWS_POS = 0;
    public static int TAB_TR_IMAGE_POS = 1;
    public static int TAB_TR_VIDEO_POS = 2;
    public static int TAB_TR_NOTICES_POS = 0;
    public static int TAB_TR_EVENT_POS = 1;
    public static int TAB_TR_FAQ_POS = 2;

    private int type;
    private int inputType;
    private String dataType;
    private String searchText;
    private String tag;
    private String tagSeq;
    private String searchDisciplineCode;
    private String searchNocCode;


    public NewsEvent(int type, int inputType, String tag, String tagSeq) {
        this.type = type;
        this.inputType = inputType;
        this.tag = tag;
        this.tagSeq = tagSeq;
    }

    public NewsEvent(int type, int inputType, String dataType, String searchText, String tag, String tagSeq) {
        this.type = type;
        this.inputType = inputType;
        this.dataType = dataType;
        this.searchText = searchText;
        this.tag = tag;
        this.tagSeq = tagSeq;
    }

    /**
     * NewsMainFragment uses this form with the tab position as the text. A refresh from tab 3
     * carries type 5 and searchText "3".
     */
    public NewsEvent(int type, String searchText) {
        this.type = type;
        this.searchText = searchText;
    }

    public NewsEvent(int type, int inputType, String searchText) {
        this.type = type;
        this.inputType = inputType;
        this.searchText = searchText;
    }

    /**
     * The fragment uses this for the image and video tabs: tab 2 gives dataType "V" and searchText
     * "2". A call whose second argument is an int selects the (int, int, String) constructor
     * instead.
     */
    public NewsEvent(int type, String dataType, String searchText) {
        this.type = type;
        this.dataType = dataType;
        this.searchText = searchText;
    }

    public NewsEvent(int type, int inputType, String searchText, String searchDisciplineCode, String searchNocCode) {
        this.type = type;
        this.inputType = inputType;
        this.searchText = searchText;
        this.searchDisciplineCode = searchDisciplineCode;
        this.searchNocCode = searchNocCode;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getInputType() {
        return inputType;
    }

    public void setInputType(int inputType) {
        this.inputType = inputType;
    }

    public String getDataType() {
        return dataType;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    public String getSearchText() {
        return searchText;
    }

    public void setSearchText(String searchText) {
        this.searchText = searchText;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getTagSeq() {
        return tagSeq;
    }

    public void setTagSeq(String tagSeq) {
        this.tagSeq = tagSeq;
    }

    public String getSearchDisciplineCode() {
        return searchDisciplineCode;
    }

    public void setSearchDisciplineCode(String searchDisciplineCode) {
        this.searchDisciplineCode = searchDisciplineCode;
    }

    public String getSearchNocCode() {
        return searchNocCode;
    }

    public void setSearchNocCode(String searchNocCode) {
        this.searchNocCode = searchNocCode;
    }
}
