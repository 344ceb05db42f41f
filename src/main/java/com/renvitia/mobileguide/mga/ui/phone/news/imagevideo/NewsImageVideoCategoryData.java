/*
 * Plain holder for one tile in the highlight, sport or by-day category lists. The fragment fills
 * it from a response category and later reads seq and date back when that tile is tapped. Every
 * value except the section type is stored as a string and kept without checks.
 */
package com.renvitia.mobileguide.mga.ui.phone.news.imagevideo;

public class NewsImageVideoCategoryData {

    /**
     * Section codes stored in type. The fragment uses the same code as the click's data type to
     * choose which adapter to read from, and forwards it to the tag screen.
     */
    public static final int TYPE_HIGHLIGHT = 0;
    public static final int TYPE_SPORT = 1;
    public static final int TYPE_BYDAY = 2;

    private int type;       // 타입
    private String seq;     // tagSeq
    private String title;   // tagName or categoryName
    private String contentsCnt; // 콘텐츠 개수
    private String thumbnail;   // 썸네일 이미지 url
    private String mediaUrl;    // 풀사이즈 이미지 url

    private String disciplineCode;  // disciplineCode
    /**
     * Only by-day items get a date. For highlight and sport items it stays null, so the DATE extra
     * sent on click is null for them.
     */
    private String date;        // gameDate

    public void setType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setSeq(String seq) {
        this.seq = seq;
    }

    public String getSeq() {
        return this.seq;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return this.title;
    }

    public void setContentsCnt(String contentsCnt) {
        this.contentsCnt = contentsCnt;
    }

    public String getContentsCnt() {
        return this.contentsCnt;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getThumbnail() {
        return this.thumbnail;
    }

    public void setMediaUrl(String mediaUrl) {
        this.mediaUrl = mediaUrl;
    }

    public String getMediaUrl() {
        return this.mediaUrl;
    }

    public void setDisciplineCode(String disciplineCode) {
        this.disciplineCode = disciplineCode;
    }

    public String getDisciplineCode() {
        return disciplineCode;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getDate() {
        return date;
    }
}
