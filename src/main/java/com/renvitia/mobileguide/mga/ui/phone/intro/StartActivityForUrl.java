package com.renvitia.mobileguide.mga.ui.phone.intro;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.renvitia.mobileguide.mga.ui.common.base.BaseActivity;
import com.renvitia.mobileguide.mga.utils.FragmentFactory.FragmentType;
import com.renvitia.mobileguide.mga.utils.LogHelper;
import com.renvitia.mobileguide.mga.utils.sns.page.PageManager;

/**
 * Entry point for the app's shared links (mga2018://view?page=...&SEQ=...&COMPETITION_CODE=...,
 * made by PageManager.makeURL). It starts the app through IntroActivity with the shared page as
 * share extras (IS_FROM_SHARE, FRAGMENT_TYPE, SEQ, ...), which the main screen then opens, and
 * finishes without showing anything.
 */
public abstract class StartActivityForUrl extends BaseActivity {

    private final String logTag = StartActivityForUrl.class.getSimpleName();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = new Intent(this, IntroActivity.class);
        Uri uri = getIntent() == null ? null : getIntent().getData();
        LogHelper.d(logTag, "onCreate():: uri: " + uri);
        if (uri != null && new PageManager(null).isAppURL(uri)) {
            putShareExtras(intent, uri);
        }
        startActivity(intent);
        finish();
    }

    /**
     * A link whose page is unknown opens the app without a target screen.
     */
    private void putShareExtras(Intent intent, Uri uri) {
        String page = uri.getQueryParameter(PageManager.PAGE);
        FragmentType fragmentType = toFragmentType(page);
        if (fragmentType == null) {
            return;
        }

        String seq = uri.getQueryParameter("SEQ");
        intent.putExtra("IS_FROM_SHARE", true);
        intent.putExtra("FRAGMENT_TYPE", fragmentType);
        intent.putExtra("SEQ", seq);
        intent.putExtra("COMPETITION_CODE", uri.getQueryParameter("COMPETITION_CODE"));
        // The scheme tells which build made the link; the detail screens share with it again.
        intent.putExtra("share_prefix", uri.getScheme());

        switch (page) {
            case "venue":
                intent.putExtra("VENUE_CODE", seq);
                break;
            case "photo":
                intent.putExtra("GALLERY_MENU_TYPE", "I");
                break;
            case "video":
                intent.putExtra("GALLERY_MENU_TYPE", "V");
                break;
            default:
                break;
        }
    }

    @Nullable
    private FragmentType toFragmentType(String page) {
        if (TextUtils.isEmpty(page)) {
            return null;
        }
        switch (page) {
            case "today_relay":
                return FragmentType.TR_SUB_TORCH_CELEBRATION_TODAY_RELAY_DETAIL;
            case "root_preview":
                return FragmentType.TR_SUB_OYLMPIC_TORCH_RELAY_ROUTE_PREVIEW_DETAIL;
            case "livesite":
                return FragmentType.TR_SUB_CELEBRATIONS_LIVE_SITE_DETAIL;
            case "event":
                return FragmentType.SUB_NEWS_EVENT_DETAIL;
            case "notice":
                return FragmentType.SUB_NEWS_NOTICES_DETAIL_NEW;
            case "photo":
            case "video":
                return FragmentType.TR_SUB_NEWS_PHOTO_VIDEO_DETAIL;
            case "newsroom":
                return FragmentType.SUB_NEWS_DETAIL;
            case "venue":
                return FragmentType.SUB_VENUES_DETAIL;
            default:
                return null;
        }
    }
}
