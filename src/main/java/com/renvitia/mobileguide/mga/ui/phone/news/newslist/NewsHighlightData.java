/*
 * Holds one highlighted news item as five strings. NewsHighlightAdapter reads its sequence id and
 * title to open the detail screen, shows its title and thumbnail, and formats regDt as a
 * year-month-day date.
 */
package com.renvitia.mobileguide.mga.ui.phone.news.newslist;

public class NewsHighlightData {

    private String newsSeq;
    private String title;
    private String regDt;
    private String thumbnail;
    private String mediaUrl;

    /**
     * Values are stored as given, without checks, so any field may be null.
     */
    public NewsHighlightData(String seq, String title, String regDt, String thumbnail, String mediaUrl ) {
        this.newsSeq = seq;
        this.title = title;
        this.regDt = regDt;
        this.thumbnail = thumbnail;
        this.mediaUrl = mediaUrl;
    }

    public void setNewsSeq(String newsSeq) {
        this.newsSeq = newsSeq;
    }

    public String getNewsSeq() {
        return newsSeq;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setRegDt(String regDt) {
        this.regDt = regDt;
    }

    public String getRegDt() {
        return regDt;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setMediaUrl(String mediaUrl) {
        this.mediaUrl = mediaUrl;
    }

    public String getMediaUrl() {
        return mediaUrl;
    }
}
