/*
 * Collects the external web, store and app addresses the app opens, each as an enum constant
 * holding up to five language-specific URLs. getUrl picks the URL for the current language from
 * LanguageHelper and falls back to the English one. showBrowser hands that result to an
 * ACTION_VIEW intent. Entries built with one argument fill only the English slot, so they resolve
 * to the same URL in every language. Some constants are not full URLs but path fragments, package
 * names or prefixes that callers must complete.
 */
package com.renvitia.mobileguide.mga.common.constants;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.renvitia.mobileguide.mga.module.network.constants.ServerApiConst;
import com.renvitia.mobileguide.mga.utils.LanguageHelper;
import com.renvitia.mobileguide.mga.utils.LogHelper;

public enum UrlConst {

    RENVITIA_HOME("https://www.games-portal.example/en/index",
                         "https://www.games-portal.example/ko/index",
                         "https://www.games-portal.example/cn/index",
                         "https://www.games-portal.example/fr/index"),
    YOUTUBE("https://www.youtube.com"),
    YOUTUBE_THUMBNAIL_URL("https://img.youtube.com/vi/"),
    VENUE_3D_PREVIEW("http://www.venue-preview.example/sample/ballpark"),
    NAVIGATE_REAL("http://p2018.map.naver.com/pyungchang/directions"),
    NAVIGATE_TEST("https://test2-m.map.naver.com/pyungchang/directions"),
    ONLINE_STORE("http://store.games-portal.example/"),
    /**
     * The path is a format string with two positional arguments, and it starts with a slash, so
     * callers must fill it and prepend a host.
     */
    BANNER("/contents/banner/banner_%1$s.html?t=%2$s"),
    THEME_SONG_URL("https://www.games-portal.example/ko/torch-relay/common/download/fileDownload?filePath=/upload/theme_song.mp3"),
    MAP_ICON_IMAGE("/contents/map/img/"),
    /**
     * Enum constants are built once, when the class is first initialised, so the server address
     * from ServerApiConst is read at that moment; a later change in what it returns does not reach
     * these entries or VENUES_DETAIL_WEB.
     */
    MAP_VENUES_MAIN(ServerApiConst.getUrl() + "/venues/venuesMap"),
    MAP_VENUES_DETAIL(ServerApiConst.getUrl() + "/venues/venuesDetailMap"),
    MAP_TRANSPORT_MAIN(ServerApiConst.getUrl() + "/transport/transportMap"),
    MAP_TRANSPORT_DETAIL(ServerApiConst.getUrl() + "/transport/transportDetailMap"),
    SOCIAL_FACEBOOK("https://www.facebook.com/RenviTia"),
    SOCIAL_TWITTER("https://www.twitter.com/RenviTia"),
    SOCIAL_INSTAGRAM("https://www.instagram.com/RenviTia/"),
    SOCIAL_YOUTUBE("https://www.youtube.com/user/RenviTia"),
    SOCIAL_WEIBO("http://www.weibo.com/renvitia"),
    SOCIAL_FLICKR("https://www.flickr.com/photos/renvitia_kr"),
    VENUES_DETAIL_WEB(ServerApiConst.getUrl() + "/venues/venuesDetailView"),
    /**
     * Holds only the market URI prefix up to id=, so a package name has to be appended before the
     * URI can be opened.
     */
    PLAY_STORE("market://details?id="),
    /**
     * Five-argument entries also fill the Japanese slot, while four-argument ones leave it null,
     * so Japanese falls back to English for them.
     */
    KOREA_TOUR_INFO("http://english.visitkorea.or.kr/enu/index.kto", "http://korean.visitkorea.or.kr/kor/bz15/travel_plus/tp_find.jsp", "http://chinese.visitkorea.or.kr/chs/index.kto", "http://french.visitkorea.or.kr/fre/index.kto", "http://japanese.visitkorea.or.kr/jpn/index.kto"),
    GANGWON_TOUR_INFO("http://www.gangwon.to/en", "http://www.gangwon.to/tour", "http://www.gangwon.to/cn", "http://www.gangwon.to/fr", "http://www.gangwon.to/ja"),
    TOUR_GANGWON_PACKAGE_NAME("com.gwd.ict"),
    GANGNEUNG_TOUR_INFO("https://www.gn.go.kr/entour/sub02_01.do", "https://www.gn.go.kr/tour/prog/lod/Sights/HotPlace/sub02_01/list.do", "https://www.gn.go.kr/cntour/sub02_01.do", "https://www.gn.go.kr/entour/sub02_01.do", "https://www.gn.go.kr/jptour/sub02_01.do"),
    AR_WAYS_PACKAGE_NAME("com.m4nc.arnavi"),
    AR_WAYS_SCHEME_GO_ROUTING("arways://gorouting");

    private final String tag = UrlConst.class.getSimpleName();

    /**
     * AC server banner url 에서 사용값
     */
    public static final String BANNER_PHONE = "m";
    public static final String BANNER_TABLET = "t";

    private String enUrl;
    private String koUrl;
    private String chiUrl;
    private String fraUrl;
    private String jpnUrl;

    UrlConst(String enUrl) {
        this.enUrl = enUrl;
    }

    UrlConst(String enUrl, String koUrl, String chiUrl, String fraUrl) {
        this.enUrl = enUrl;
        this.koUrl = koUrl;
        this.chiUrl = chiUrl;
        this.fraUrl = fraUrl;
    }

    UrlConst(String enUrl, String koUrl, String chiUrl, String fraUrl, String jpnUrl) {
        this.enUrl = enUrl;
        this.koUrl = koUrl;
        this.chiUrl = chiUrl;
        this.fraUrl = fraUrl;
        this.jpnUrl = jpnUrl;
    }

    /**
     * Maps the app language to one slot. For example, RENVITIA_HOME in Japanese finds jpnUrl null,
     * TextUtils.isEmpty catches that, and the English index URL is returned. An unmatched language
     * also ends in the English fallback.
     */
    public String getUrl() {
        String url = null;

        switch (LanguageHelper.INSTANCE.getAppLanguage()) {
            case ENG:
                url = this.enUrl;
                break;
            case KOR:
                url = this.koUrl;
                break;
            case CHI:
                url = this.chiUrl;
                break;
            case FRA:
                url = this.fraUrl;
                break;
            case JPN:
                url = this.jpnUrl;
                break;
            default:
                break;
        }

        // 해당 언어의 URL 이 없으면 영문 URL 사용
        if (TextUtils.isEmpty(url)) {
            return this.enUrl;
        }

        return url;
    }

    /**
     * Any failure, including a NullPointerException or an ActivityNotFoundException when no app
     * handles the URI, is only logged, so the caller gets no signal that nothing was opened.
     */
    public void showBrowser(Context context) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getUrl())));
        } catch (NullPointerException e) {
            LogHelper.e(tag, "NullPointerException: " + e.getMessage());
        } catch (Exception e) {
            LogHelper.e(tag, "Exception: " + e.getMessage());
        }
    }
}
