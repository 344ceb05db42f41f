/*
 * Plays one YouTube video in a WebView created in code, loading YouTube's embed page for the id
 * that YoutubeHelper.getVideoId takes from the "VIDEO_ID" extra. JavaScript is enabled, and
 * playback may start without a user gesture, so the autoplay parameter can take effect. When no id
 * can be found the activity finishes without loading anything. The WebView is paused, resumed and
 * destroyed along with the activity.
 */
package com.renvitia.mobileguide.mga.utils.youtube;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.renvitia.mobileguide.mga.common.constants.UrlConst;
import com.renvitia.mobileguide.mga.utils.LogHelper;

/**
 * Plays one YouTube video full screen in a WebView with YouTube's embedded player.
 * The extra "VIDEO_ID" holds a video id or a YouTube URL (the id is taken from it).
 */
public class YoutubePlayerActivity extends AppCompatActivity {

    private final String logTag = YoutubePlayerActivity.class.getSimpleName();

    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        webView = new WebView(this);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        // Without this setting, the autoplay=1 request in the loaded URL would wait for a tap
        // before playing.
        settings.setMediaPlaybackRequiresUserGesture(false);
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient());
        setContentView(webView);

        String videoId = YoutubeHelper.INSTANCE.getVideoId(getIntent().getStringExtra("VIDEO_ID"));
        LogHelper.d(logTag, "onCreate():: videoId: " + videoId);
        // Null comes from a missing or empty extra, or from a URL that has neither a v parameter
        // nor a path segment.
        if (videoId == null) {
            // nothing to play
            finish();
            return;
        }
        webView.loadUrl(UrlConst.YOUTUBE.getUrl() + "/embed/" + videoId + "?autoplay=1&playsinline=0");
    }

    @Override
    protected void onPause() {
        webView.onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        webView.onResume();
    }

    @Override
    protected void onDestroy() {
        webView.destroy();
        super.onDestroy();
    }
}
