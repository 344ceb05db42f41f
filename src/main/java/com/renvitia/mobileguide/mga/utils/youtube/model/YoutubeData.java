package com.renvitia.mobileguide.mga.utils.youtube.model;

/**
 * A YouTube entry as shown in a list: title, upload date and thumbnail URL.
 */
public class YoutubeData {
    private String title;
    private String uploadDate;
    private String thumbnailUrl;

    public YoutubeData() {
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUploadDate() {
        return uploadDate;
    }

    public void setUploadDate(String uploadDate) {
        this.uploadDate = uploadDate;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }
}
