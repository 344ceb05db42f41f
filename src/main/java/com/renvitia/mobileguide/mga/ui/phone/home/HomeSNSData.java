/*
 * Mutable bean for one social-network post: a network type code, title, image URL, date string,
 * and like and comment counts. It is created empty and filled through setters.
 */
package com.renvitia.mobileguide.mga.ui.phone.home;

/**
 * Main Home SNS Model Class
 */
public class HomeSNSData {

    /**
     * These are the codes meant for snsType. setSnsType stores any int without checking it against
     * them.
     */
    public static final int TYPE_SNS_FACEBOOK = 0;
    public static final int TYPE_SNS_INSTAGRAM = 1;
    public static final int TYPE_SNS_TWITTER = 2;

    private int snsType;                    //SNS 타입
    private String title;                   //SNS Post Title
    private String imageUrl;                //SNS 이미지 Url
    private String date;                    //등록일자
    /**
     * Both counts stay 0 until they are set.
     */
    private int likeCount;                  //좋아요 수
    private int commentCount;               //댓글 수

    public HomeSNSData() {

    }

    /**
     * The value is stored as given, with no range check.
     */
    public void setSnsType(int type) {
        this.snsType = type;
    }

    public int getSnsType() {
        return this.snsType;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return this.title;
    }

    public void setImageUrl(String url) {
        this.imageUrl = url;
    }

    public String getImageUrl() {
        return this.imageUrl;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getDate() {
        return this.date;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public int getLikeCount() {
        return this.likeCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public int getCommentCount() {
        return this.commentCount;
    }
}
