/*
 * Singleton helper that fetches a tag board feed and turns the raw posts into display values.
 * These values are media, profile and video URLs, upload time, hashtag-colored text and network
 * icons. getTagBoard requests the feed through the network manager, maps the response, and
 * delivers it on the Android main thread. The TagBoardPostData constructor calls the per-post
 * helpers here one after another. Paging relies on getNextRequestId, which reads the "before"
 * query parameter from a request URL, and on hasNextTagBoard, which decides whether another page
 * should be requested.
 */
package com.renvitia.mobileguide.mga.utils.tagboard;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;
import com.renvitia.mobileguide.mga.BaseApplication;
import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.module.network.NetworkManager;
import com.renvitia.mobileguide.mga.module.network.model.response.ResTagBoard;
import com.renvitia.mobileguide.mga.utils.LogHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import unnamed.TagBoardResponseMapper;

public enum TagBoardHelper {
    INSTANCE;

    private final String logTag = TagBoardHelper.class.getSimpleName();

    /**
     * The count goes to the service as a string. observeOn moves only the delivery to the main
     * thread; which thread the request itself runs on is left to the service.
     */
    public Observable<TagBoardData> getTagBoard(String tag, int count) {
        return NetworkManager.INSTANCE.getNetworkService("/json/tagBoard/")
                .getTagBoard(tag, String.valueOf(count))
                .map(TagBoardResponseMapper.create())
                .observeOn(AndroidSchedulers.mainThread());

    }

    public void showDetailDialog(TagBoardPostData data, FragmentManager fm) {
        // A null post or manager does nothing and raises no error.
        if (data == null || fm == null) return;

        TagBoardDetailDialogFragment detailFragment = new TagBoardDetailDialogFragment();
        detailFragment.setData(data);
        // The post content doubles as the fragment tag, so two posts with the same text share a
        // tag.
        detailFragment.show(fm, data.getContent());
    }

    public void moveUserProfileOutLink(TagBoardPostData data, Context context) {
        if (data == null || context == null) return;

        // The catch covers a null link, because Uri.parse throws on null, and a link no installed
        // app can open; in both cases the error is only logged.
        try {
            String profileLink = data.getProfileLinkUrl();
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(profileLink));
            context.startActivity(intent);
        } catch (Exception e) {
            LogHelper.e(logTag, "Exception: " + e.getMessage());
        }
    }

    @Nullable
    public String getThumbnailUrl(ResTagBoard.Post post) {
        if (post == null) return null;

        // Video를 우선으로 보낸다
        String thumbnailUrl = null;
        // Only the first video is used, with p preferred over t. Video URLs come back as they are;
        // only photo URLs pass through getValidUrl.
        if (post.videos != null && !post.videos.isEmpty()) {
            ResTagBoard.Video video = post.videos.get(0);
            if (video != null) {
                thumbnailUrl = video.p != null ? video.p : video.t;
            }
        }

        // The photo fallback also applies when a video exists but both p and t are null.
        if (thumbnailUrl == null && post.photos != null && !post.photos.isEmpty()) {
            ResTagBoard.Photo photo = post.photos.get(0);
            if (photo != null) {
                // The first photo's l is tried first, then m, then s.
                String url = photo.l != null ? photo.l : (photo.m != null) ? photo.m : photo.s;
                thumbnailUrl = getValidUrl(url);
            }
        }

        return thumbnailUrl;
    }

    public String getValidUrl(String url) {
        if (url != null && url.startsWith("//scontent")) {
            url = "http:" + url;
        }
        return url;
    }

    @Nullable
    public String getProfileUrl(ResTagBoard.Post post) {
        if (post == null || post.network == null) return null;

        String profileUrl = null;
        // A null network is rejected above because a switch on a null String throws. Any network
        // not listed gives null.
        switch (post.network) {
            case "facebook" :
                // Some networks build the profile link from user_id and others from user_name, so
                // a post needs the matching field.
                profileUrl = "https://m.facebook.com/profile.php?id=" + post.user_id;
                break;
            case "twitter" :
                profileUrl = "https://twitter.com/" + post.user_name;
                break;
            case "googleplus" :
                profileUrl = "https://plus.google.com/" + post.user_id;
                break;
            case "instagram" :
                profileUrl = "https://www.instagram.com/" + post.user_name;
                break;
            case "youtube" :
                profileUrl = "https://www.youtube.com/" + post.user_id;
                break;
            case "flickr" :
                profileUrl = "https://www.flickr.com/" + post.user_id;
                break;
        }
        return profileUrl;
    }

    @Nullable
    public String getVideoUrl(ResTagBoard.Post post) {
        if (post == null) return null;

        // For youtube this returns post_id, a video identifier rather than a URL. Other networks
        // use the first video's m, then s, passed through getValidUrl.
        if (TextUtils.equals("youtube", post.network)) {
            return post.post_id;
        } else if (post.videos != null && !post.videos.isEmpty()) {
            ResTagBoard.Video video = post.videos.get(0);
            if (video != null) {
                return getValidUrl(video.m != null ? video.m : video.s);
            }
        }

        return null;
    }

    @Nullable
    public Calendar getUploadTimeCalendar(ResTagBoard.Post post) {
        // post_time is in seconds; zero or negative means no time and gives null. Example: 60
        // becomes 60000 ms on a Calendar in the default time zone.
        if (post == null || post.post_time <= 0) return null;

        Calendar uploadTimeCalendar = Calendar.getInstance();
        uploadTimeCalendar.setTimeInMillis(TimeUnit.SECONDS.toMillis(post.post_time));
        return uploadTimeCalendar;
    }

    @NonNull
    public SpannableString getContentForHashTag(String content, String hashtags[]) {
        // The result is never null; null content gives an empty SpannableString with no spans.
        if (content == null) {
            content = "";
        }

        SpannableString spannableString = new SpannableString(content);
        if (!TextUtils.isEmpty(content) && hashtags != null && hashtags.length > 0) {
            // Matching runs on a lowercased copy, so "#Tag" in the text matches the tag "tag". The
            // tags themselves are not lowercased, and the offsets found are applied to the
            // original string.
            String lowercaseContent = content.toLowerCase();
            int color = ContextCompat.getColor(BaseApplication.getContext(), R.color.color_0086d6);

            for (String tag : hashtags) {
                String hashTag = "#" + tag;
                int endIdx = -1;
                int idx = lowercaseContent.indexOf(hashTag, 0);
                // The loop finds every occurrence. For content "#a x #a" and tag "a": it first
                // matches at 0 with end 2, then searches from 2 and matches at 5 with end 7, then
                // gets -1 and stops. The match is a plain prefix, so "#ab" is also colored as
                // "#a".
                while (idx >= 0 && idx > endIdx) {
                    endIdx = idx + hashTag.length();
                    ForegroundColorSpan foregroundSpan = new ForegroundColorSpan(color);
                    // With EXCLUSIVE_EXCLUSIVE, text later inserted at either edge of a span is
                    // not colored.
                    spannableString.setSpan(foregroundSpan, idx, endIdx, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    idx = lowercaseContent.indexOf(hashTag, endIdx);
                }
            }
        }

        return spannableString;
    }

    @DrawableRes
    public int getSnsIconResId(String network) {
        // 0 is returned for a null or unlisted network, meaning no drawable.
        @DrawableRes int resId = 0;
        if (network != null) {
            switch (network) {
                case "instagram" :
                    resId = R.drawable.icon_instagram;
                    break;
                case "facebook" :
                    resId = R.drawable.icon_facebook;
                    break;
                case "twitter" :
                    resId = R.drawable.icon_twitter;
                    break;
                case "googleplus" :
                    resId = R.drawable.icon_googleplus;
                    break;
                case "youtube" :
                    resId = R.drawable.icon_youtube;
                    break;
                case "flickr" :
                    resId = R.drawable.icon_flikr;
                    break;
            }
        }
        return resId;
    }

    @Nullable
    public String getNextRequestId(String requestUrl) {
        // Returns null when the URL has no "before" parameter or cannot be parsed; a null URL
        // throws inside parse and is caught and logged.
        String nextRequestId = null;
        try {
            Uri uri = Uri.parse(requestUrl);
            nextRequestId = uri.getQueryParameter("before");
        } catch (Exception e) {
            LogHelper.e(logTag, "Exception: " + e.getMessage());
        }
        return nextRequestId;
    }

    public boolean hasNextTagBoard(TagBoardData tagBoardData, Throwable throwable) {
        // Only a 404 ends paging. With no data and no such error this returns true, so a failed or
        // missing load still allows another try; otherwise there is a next page only when a next
        // request ID is present.
        if (throwable != null && throwable instanceof HttpException && ((HttpException) throwable).code() == 404) {
            return false;
        }
        return tagBoardData == null || !TextUtils.isEmpty(tagBoardData.getNextRequestId());
    }
}
