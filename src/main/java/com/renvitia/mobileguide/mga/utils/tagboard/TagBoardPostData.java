/*
 * Display model of one tag board post. It is built either from a raw response post, with each
 * value worked out by the helper singleton, or by copying another instance. The post-based
 * constructor turns null text fields into empty strings. The thumbnail, post link, profile link,
 * video URL and upload time stay nullable. The copy constructor copies references, so the copy
 * shares the same SpannableString and mutable Calendar with its source.
 */
package com.renvitia.mobileguide.mga.utils.tagboard;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.SpannableString;

import com.renvitia.mobileguide.mga.module.network.model.response.ResTagBoard;

import java.util.Calendar;

public class TagBoardPostData {
    /**
     * Raw network string as received; an unlisted value still gets stored, with icon ID 0.
     */
    private String networkType;     // instagram | facebook | twitter | googleplus | flickr | youtube
    private int networkIconResId;   // network에 따른 아이콘 리소스 ID
    private String content;
    private SpannableString spannableContent;       // hashtag에 따라 색상 부여된 스트링
    private String postType;
    private String thumbnailUrl;    // Video Props 우선 | Photo Props
    private String userThumbnailUrl;
    private String userName;
    private String userRealName;
    private String postLinkUrl;
    private String profileLinkUrl;
    private String videoUrl;
    private Calendar uploadTimeCalendar;

    /**
     * Leaves every field null and the icon ID 0; among the getters, only getSpannableContent swaps
     * in an empty value for such an instance.
     */
    public TagBoardPostData() {
    }

    public TagBoardPostData(ResTagBoard.Post post) {
        // A null post leaves the same all-null state as the no-argument constructor.
        if (post == null) return;

        networkType = emptyIfNull(post.network);
        networkIconResId = TagBoardHelper.INSTANCE.getSnsIconResId(post.network);
        content = emptyIfNull(post.text);
        // Receives the raw post text, not the emptied content; the helper turns null into an empty
        // string itself.
        spannableContent = TagBoardHelper.INSTANCE.getContentForHashTag(post.text, post.hashtags);
        postType = post.post_type;
        thumbnailUrl = TagBoardHelper.INSTANCE.getThumbnailUrl(post);
        // Not run through emptyIfNull, so this is null when the post has no profile image URL.
        userThumbnailUrl = TagBoardHelper.INSTANCE.getValidUrl(post.user_profile_image_url);
        // Falls back from user name to real name, then to an empty string.
        userName = emptyIfNull(post.user_name != null ? post.user_name : post.user_real_name);
        userRealName = emptyIfNull(post.user_real_name);
        postLinkUrl = post.permalink;
        profileLinkUrl = TagBoardHelper.INSTANCE.getProfileUrl(post);
        videoUrl = TagBoardHelper.INSTANCE.getVideoUrl(post);
        uploadTimeCalendar = TagBoardHelper.INSTANCE.getUploadTimeCalendar(post);
    }

    public TagBoardPostData(TagBoardPostData data) {
        // A null source also leaves the all-null state.
        if (data == null) return;

        networkType = data.getNetworkType();
        networkIconResId = data.getNetworkIconResId();
        content = data.getContent();
        // Reference copy; a span added to one object's text shows in the other's.
        spannableContent = data.getSpannableContent();
        postType = data.getPostType();
        thumbnailUrl = data.getThumbnailUrl();
        userThumbnailUrl = data.getUserThumbnailUrl();
        userName = data.getUserName();
        userRealName = data.getUserRealName();
        postLinkUrl = data.getPostLinkUrl();
        profileLinkUrl = data.getProfileLinkUrl();
        videoUrl = data.getVideoUrl();
        uploadTimeCalendar = data.getUploadTimeCalendar();
    }

    @NonNull
    public String getNetworkType() {
        return networkType;
    }

    public int getNetworkIconResId() {
        return networkIconResId;
    }

    @NonNull
    public String getContent() {
        return content;
    }

    @NonNull
    public SpannableString getSpannableContent() {
        // A new empty SpannableString is built on each call while the field is null.
        return spannableContent != null ? spannableContent : new SpannableString("");
    }

    public String getPostType() {
        return postType;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    @NonNull
    public String getUserThumbnailUrl() {
        return userThumbnailUrl;
    }

    @NonNull
    public String getUserName() {
        return userName;
    }

    @NonNull
    public String getUserRealName() {
        return userRealName;
    }

    public String getPostLinkUrl() {
        return postLinkUrl;
    }

    public String getProfileLinkUrl() {
        return profileLinkUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    @Nullable
    public Calendar getUploadTimeCalendar() {
        return uploadTimeCalendar;
    }

    @NonNull
    private String emptyIfNull(String value) {
        return value != null ? value : "";
    }
}
