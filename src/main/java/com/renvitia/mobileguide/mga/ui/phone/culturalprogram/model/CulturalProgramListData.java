/*
 * Holds one cultural program list row as strings, set in the constructor and only read afterwards.
 * CulturalProgramListViewHolder shows the thumbnail, title and date, and shows either category or
 * areaCode depending on type.
 */
package com.renvitia.mobileguide.mga.ui.phone.culturalprogram.model;

/**
 * 문화공연 리스트 데이터
 */

public class CulturalProgramListData {

    /**
     * The list holder compares this with "plaza" and "park" to choose the label source.
     */
    private String type;
    private String seq;
    private String thumbnailUrl;
    private String category;
    private String title;
    private String date;
    private String objectCode;
    private String areaCode;

    /**
     * Argument order differs from field order: title comes before thumbnailUrl, so callers must
     * pass them in this order.
     */
    public CulturalProgramListData(String type, String seq, String title, String thumbnailUrl, String category, String date, String objectCode, String areaCode) {
        this.type = type;
        this.seq = seq;
        this.thumbnailUrl = thumbnailUrl;
        this.category = category;
        this.title = title;
        this.date = date;
        this.objectCode = objectCode;
        this.areaCode = areaCode;
    }

    public String getType() {
        return type;
    }

    public String getSeq() {
        return seq;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public String getCategory() {
        return category;
    }

    public String getTitle() {
        return title;
    }

    public String getDate() {
        return date;
    }

    public String getObjectCode() {
        return objectCode;
    }

    public String getAreaCode() {
        return areaCode;
    }
}
