package com.renvitia.mobileguide.mga.utils.youtube;

import android.net.Uri;
import android.text.TextUtils;

import com.renvitia.mobileguide.mga.common.constants.UrlConst;

/**
 * YouTube helper: video ids and thumbnail URLs.
 */
public enum YoutubeHelper {
    INSTANCE;

    /**
     * Thumbnail of a video. The argument is a video id or a YouTube URL
     * (watch?v=, youtu.be/, embed/, v/ forms); the id is taken from a URL first.
     * Null when no id can be found.
     */
    public String getThumbnailUrl(String videoIdOrUrl) {
        String videoId = getVideoId(videoIdOrUrl);
        if (TextUtils.isEmpty(videoId)) {
            return null;
        }
        return UrlConst.YOUTUBE_THUMBNAIL_URL.getUrl() + videoId + "/hqdefault.jpg";
    }

    /**
     * Video id of a YouTube URL, or the argument itself when it is already an id.
     */
    String getVideoId(String videoIdOrUrl) {
        if (TextUtils.isEmpty(videoIdOrUrl)) {
            return null;
        }
        String value = videoIdOrUrl.trim();
        if (!value.contains("/") && !value.contains("?")) {
            return value;
        }

        Uri uri = Uri.parse(value.contains("://") ? value : "https://" + value);
        String videoId = uri.getQueryParameter("v");
        if (TextUtils.isEmpty(videoId)) {
            // youtu.be/<id>, youtube.com/embed/<id>, youtube.com/v/<id>: the last path segment
            videoId = uri.getLastPathSegment();
        }
        return videoId;
    }
}
