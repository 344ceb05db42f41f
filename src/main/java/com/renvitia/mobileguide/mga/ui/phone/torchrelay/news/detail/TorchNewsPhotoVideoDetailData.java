/*
 * Carries one news item's fields as plain strings (sequence, title, registration date, thumbnail,
 * media url, country, sports, type and share prefix) so a list of them can travel between screens
 * in an Intent or Bundle. An item is built either from explicit values or from a
 * ResHomeContentsListElement.News, which leaves the share prefix empty. The setters let a caller
 * adjust the sequence, media url, thumbnail, type and share prefix after construction.
 * writeToParcel and the Parcel constructor must agree on field order, because parcel values are
 * read back by position.
 */
package com.renvitia.mobileguide.mga.ui.phone.torchrelay.news.detail;

import android.os.Parcel;
import android.os.Parcelable;

import com.renvitia.mobileguide.mga.module.network.model.response.ResHomeContentsListElement;

import java.io.Serializable;

/**
 * One page of the photo/video detail pager. The list is handed to the detail screen as an extra
 * ("GALLERY_PHOTO_VIDEO_LIST"), which the screen reads back with getParcelableArrayList, so it is
 * both Parcelable and Serializable.
 */
public class TorchNewsPhotoVideoDetailData implements Parcelable, Serializable {

    /**
     * Fixed at 1 so Java serialization uses this value instead of computing one from the class's
     * shape.
     */
    private static final long serialVersionUID = 1L;

    private String newsSeq;
    private String title;
    private String regDt;
    private String thumbnail;
    private String mediaUrl;
    private String country;
    private String sports;
    private String type;
    private String sharePrefix;

    public TorchNewsPhotoVideoDetailData() {
    }

    public TorchNewsPhotoVideoDetailData(String newsSeq, String title, String regDt, String thumbnail, String mediaUrl,
                                         String country, String sports, String type, String sharePrefix) {
        this.newsSeq = newsSeq;
        this.title = title;
        this.regDt = regDt;
        this.thumbnail = thumbnail;
        this.mediaUrl = mediaUrl;
        this.country = country;
        this.sports = sports;
        this.type = type;
        this.sharePrefix = sharePrefix;
    }

    /**
     * The share prefix starts as "" and can be filled through setSharePrefix; a null news throws
     * NullPointerException when its first field is read.
     */
    public TorchNewsPhotoVideoDetailData(ResHomeContentsListElement.News news) {
        this(news.newsSeq, news.title, news.regDt, news.thumbnail, news.mediaUrl, news.country, news.sports, news.type, "");
    }

    /**
     * Reads the nine strings in exactly the order writeToParcel writes them; moving one line on
     * either side shifts every later field.
     */
    protected TorchNewsPhotoVideoDetailData(Parcel in) {
        newsSeq = in.readString();
        title = in.readString();
        regDt = in.readString();
        thumbnail = in.readString();
        mediaUrl = in.readString();
        country = in.readString();
        sports = in.readString();
        type = in.readString();
        sharePrefix = in.readString();
    }

    /**
     * Android rebuilds Parcelable items through this public static CREATOR, for example when
     * getParcelableArrayList unpacks the list.
     */
    public static final Creator<TorchNewsPhotoVideoDetailData> CREATOR = new Creator<TorchNewsPhotoVideoDetailData>() {
        @Override
        public TorchNewsPhotoVideoDetailData createFromParcel(Parcel in) {
            return new TorchNewsPhotoVideoDetailData(in);
        }

        @Override
        public TorchNewsPhotoVideoDetailData[] newArray(int size) {
            return new TorchNewsPhotoVideoDetailData[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 declares that the parcel holds no file descriptors.
        return 0;
    }

    /**
     * A new field must be written here and read in the Parcel constructor at the same position;
     * null strings are written and read back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(newsSeq);
        dest.writeString(title);
        dest.writeString(regDt);
        dest.writeString(thumbnail);
        dest.writeString(mediaUrl);
        dest.writeString(country);
        dest.writeString(sports);
        dest.writeString(type);
        dest.writeString(sharePrefix);
    }

    public String getNewsSeq() {
        return newsSeq;
    }

    public void setNewsSeq(String newsSeq) {
        this.newsSeq = newsSeq;
    }

    public String getTitle() {
        return title;
    }

    public String getSharePrefix() {
        return sharePrefix;
    }

    public void setSharePrefix(String sharePrefix) {
        this.sharePrefix = sharePrefix;
    }

    public void setMediaUrl(String mediaUrl) {
        this.mediaUrl = mediaUrl;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void setType(String type) {
        this.type = type;
    }
}
