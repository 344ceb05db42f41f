/*
 * Holds the server host selection and the endpoint paths the network module builds requests from.
 * getUrl picks the host at call time. It uses a remotely configured URL when ConfigurationHelper
 * reports configuration on and returns a non-empty value, and otherwise the host of the
 * environment chosen for the current build. Most constants are bare paths that begin with a slash
 * and go after the host. Three full URLs are joined with getUrl once, when the class is
 * initialized. Timeout and retry limits and a few fixed external addresses sit alongside them.
 */
package com.renvitia.mobileguide.mga.module.network.constants;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.renvitia.mobileguide.mga.common.constants.BuildConst;
import com.renvitia.mobileguide.mga.utils.ConfigurationHelper;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Abstract only so it cannot be instantiated; every member is static.
 */
public abstract class ServerApiConst {

    // ==== 사용할 서버 설정

    private static final ServerEnvironment defaultEnv = ServerEnvironment.REAL;     // 디폴트 host 서버 (현재코드: 운영서버)
    /**
     * Both environment fields must stay declared above the composed URL constants. Static fields
     * initialize in source order, and getUrl reads these fields while those constants are built,
     * so moving them below would leave them null at that moment. Both currently select REAL, so
     * torch and default builds resolve to the same host.
     */
    private static final ServerEnvironment torchEnv = ServerEnvironment.REAL;   // 성화 host 서버 (현재코드: 운영 서버)

    /**
     * 서버 환경 구분
     */
    enum ServerEnvironment {
        /**
         * Only REAL carries a host. DEV and TEST hold empty strings, so selecting either makes
         * getUrl return an empty string whenever no remote URL applies, which leaves every
         * composed URL a bare path.
         */
        REAL("real", "https://mga.renvitia.com"),
        DEV("dev", ""),
        TEST("test", "");

        String name = "";
        String url = "";

        ServerEnvironment(String name, String url) {
            this.name = name;
            this.url = url;
        }

        public String getHostUrl() {
            return this.url;
        }
    }

    /**
     * Never null, because a null or empty remote value falls through to the environment host and
     * every environment holds a non-null literal. For example, with configuration on, the remote
     * URL empty and the torch build flag set, the result is torchEnv's host, which is currently
     * the REAL one.
     */
    @NonNull
    public static String getUrl() {
        String result = null;

        // 사용설정되어 있으면 리모트 값 사용
        if (ConfigurationHelper.INSTANCE.isConfigurationOn()) {
            result = ConfigurationHelper.INSTANCE.getAppNetworkUrl();
        }

        // 기본 세팅값
        if (TextUtils.isEmpty(result)) {
            if (BuildConst.IS_TORCH_RELAY) {
                result = torchEnv.getHostUrl();
            } else {
                result = defaultEnv.getHostUrl();
            }
        }

        return result;
    }

    /**
     * Returns a fixed host that ignores both remote configuration and the build environment.
     */
    public static String getTranslateUrl() {
        return "http://apis.interfree.com";
    }


    /**
     * OLYMPIC TYPE 대문자로
     */
    public static final String OLYMPIC_TYPE_OTG2018 = "OTG2018";
    public static final String OLYMPIC_TYPE_OWG2018 = "OWG2018";

    public static final String OLYMPIC_TYPE_PTG2018 = "PTG2018";
    public static final String OLYMPIC_TYPE_PWG2018 = "PWG2018";

    /**
     * OMEGA URL
     */
    public static final String OMEGA_SITE_URL = "https://www.omegawatches.com";

    /** Http timeout 30 seconds */
    public static final int TIMEOUT_SECONDS = 30;

    /** Http retry count */
    public static final int RETRY_COUNT = 3;

    /**
     * Web API Path
     */
    public static final String API_SHARE_WEBSITE_URL = ServerApiConst.getUrl() + "/contents/sns/snsGateway.htm?scheme=";

    /**
     * These composed URLs are not compile-time constants, so they are evaluated once when the
     * class loads and keep that host even if the remote configuration changes later.
     * ConfigurationHelper must already hold its values by then, or the build default is baked in.
     * The bare paths below, by contrast, are compile-time constants copied into callers.
     */
    public static final String API_ACCOMMODATION_URL = ServerApiConst.getUrl() + "/json/accommodation/acc_";
    public static final String API_TRANSPORT_INFO = ServerApiConst.getUrl() + "/json/transport/infra_";

    /**
     * Paths begin with a slash because the REAL host has no trailing slash, so appending one to
     * the other gives exactly one separator.
     */
    public static final String API_DEVICE_VER_CHK = "/intro/deviceVerChk/";
    public static final String API_DEVICE_REG = "/intro/deviceReg/";
    public static final String API_SPECTATORS = "/json/intro/";

    /**
     * These three names share one path value, so they are interchangeable as strings, and changing
     * one does not change the others.
     */
    public static final String API_HOME_HOME_CONTENTS = "/json/home/";
    public static final String API_HOME_MEDAL_LIST = "/json/home/";
    public static final String API_HOME_VENUE_WEATHER = "/json/home/";

    public static final String API_SCHEDULE = "/json/schedule/";

    public static final String API_SPECTATOR_GUIDE = "/spectatorGuide/";

    public static final String API_CHEER_CHALLENGE_LIST = "/json/cheer/";
    /**
     * Live-now and stats also share one path.
     */
    public static final String API_CHEER_LIVE_NOW = "/json/cheer/result/";
    public static final String API_CHEER_LIVE_NOW_DETAIL = "/cheer/";
    public static final String API_CHEER_STATS = "/json/cheer/result/";
    public static final String API_CHEER_CHALLENGE_REG = "/cheer/cheerChallengeReg/"; // 응원 메시지 등록
    public static final String API_CHEER_CHALLENGE_IMG_REG = "/cheer/cheerChallengeImgReg/"; // img
    public static final String API_CHEER_MSG = "/json/cheer/msg/";
    public static final String API_CHEER_LIKE = "/cheer/cheerLike/"; // 응원 좋아요 카운트
    public static final String API_CHEER_CHALLENGE_TRANSLATE = "/translate/";

    public static final String API_TICKETS = "/json/tickets/";
    public static final String API_STORE_OFFLINE = "/json/store/";
    public static final String API_TERM = "/json/terms/";

    public static final String API_SNS = "/json/sns/";
    public static final String API_LINKS = "/json/links/";

    public static final String API_CULTURE = "/culture/";
    public static final String API_NOTICES_SEARCH = "/notices/";


    public static final String API_VENUES = "/json/venues/";
    public static final String API_VENUES_CAUTION = "/json/venues/caution/";

    public static final String API_VENUES_MAP = "/venues/venuesMap";                // 오시는길 - 오시는길 Map
    public static final String API_VENUES_DETAIL_MAP = "/venues/venuesDetailMap";    // 오시는길 - 경기장 지도
    public static final String API_VENUES_DETAIL_WEB = "/venues/venuesDetailView";   // 오시는길 - 경기장 정보

    public static final String API_NEWS_EVENT_LIST = "/json/news/eventNews/";
    /**
     * Detail paths add a trailing d segment to their list path.
     */
    public static final String API_NEWS_EVENT_DETAIL = "/json/news/eventNews/d/";

    public static final String API_MASTER_DB = "/PYJP/";

    public static final String API_NEWS = "/json/news/";

    public static final String API_NEWS_SEARCH = "/news/";
    public static final String API_NEWS_TAG_LIST = "/json/news/gameNews/tag/";
    public static final String API_NEWS_HIGHLIGHT_LIST = "/json/news/highlight/";

    public static final String API_NEWS_NOTICES_LIST = "/json/news/notices/";
    public static final String API_NEWS_NOTICES_DETAIL = "/json/news/notices/d/";

    public static final String API_NEWS_PHOTO_VIDEO = "/json/news/photoVideo/";
    public static final String API_NEWS_PHOTO_VIDEO_DETAIL = "/json/news/photoVideo/d/";
    public static final String API_NEWS_GAMENEWS_LIST = "/json/news/gameNews/";
    public static final String API_NEWS_GAMENEWS_DETAIL = "/json/news/gameNews/d/";
    public static final String API_NEWS_QUICK_CLIP = "/json/news/quickClip/";
    public static final String API_NEWS_IMAGE = "/json/news/image/";
    public static final String API_TAG_BOARD = "/json/tagBoard/";

    public static final String API_TRANSPORT = "/transport/";
    public static final String API_TRANSPORT_JSON = "/json/transport/";
    public static final String API_TRANSPORT_MAP = "/transport/transportMap";
    public static final String API_TRANSPORT_MAP_DETAIL = "/transport/transportDetailMap";

    public static final String API_SPORTS = "/contents/sports/sports";

    /**
     * Torch Web API Path
     */
    public static final String API_TORCH = "/json/torch/";

    public static final String API_TORCH_LINKS = "/json/torch/links/";

    public static final String API_TORCH_NEWS = "/json/torch/news/";
    public static final String API_TORCH_NEWS_FAQ = "/json/torch/news/faq/";
    public static final String API_TORCH_NEWS_HIGHLIGHT_LIST = "/json/torch/news/highlight/";
    public static final String API_TORCH_PARTNER = "/json/torch/news/partners/";

    public static final String API_TORCH_TAG_BOARD_DETAIL = "/json/torch/tagBoard/";

    public static final String API_TORCH_NEWS_LIST = "/json/torch/news/torchNews/";
    public static final String API_TORCH_NEWS_DETAIL = "/json/torch/news/torchNews/d/";
    public static final String API_TORCH_NEWS_SEARCH = "/torch/news/";
    public static final String API_TORCH_NEWS_TAG = "/json/torch/news/torchNews/tag/";

    public static final String API_TORCH_NEWS_EVENT_LIST = "/json/torch/news/eventNews/";
    public static final String API_TORCH_NEWS_EVENT_DETAIL = "/json/torch/news/eventNews/d/";

    public static final String API_TORCH_NEWS_NOTICE_LIST = "/json/torch/news/notices/";
    public static final String API_TORCH_NEWS_NOTICE_DETAIL = "/json/torch/news/notices/d/";
    public static final String API_TORCH_NEWS_NOTICE_TAG = "/json/torch/news/notices/tag/";
    public static final String API_TORCH_NEWS_NOTICE_SEARCH = "/torch/notices/";

    public static final String API_TORCH_NEWS_PHOTO_VIDEO_DETAIL = "/json/torch/news/photoVideo/d/";
    public static final String API_TORCH_NEWS_PHOTO_VIDEO_LIST = "/json/torch/news/photoVideo/";
    public static final String API_TORCH_NEWS_PHOTO_VIDEO_TAG = "/json/torch/news/photoVideo/";

    /**
     * All six route paths resolve to the same value.
     */
    public static final String API_TORCH_ROUTE_TODAY_LIST = "/torch/";
    public static final String API_TORCH_ROUTE_TODAY_DETAIL = "/torch/";

    public static final String API_TORCH_ROUTE_PREVIEW_LIST = "/torch/";
    public static final String API_TORCH_ROUTE_PREVIEW_DETAIL = "/torch/";

    public static final String API_TORCH_VISIT_ROUTE_LIST = "/torch/";
    public static final String API_TORCH_VISIT_ROUTE_DETAIL = "/torch/";

    public static final String API_CULTURE_OLYMPIC = "/json/cultureOlympic/";
    /**
     * Both end with a question mark, so whatever is appended starts the query string rather than a
     * path segment.
     */
    public static final String API_CULTURE_KOREA_CULTURE_DETAIL = "/culture/koreaCultureDetail?";
    public static final String API_CULTURE_VENUE_CULTURE_DETAIL = "/culture/venueCultureDetail?";


    /**
     * Google URL Shortner
     */
    public static final String GOOGLE_URL_SHORTNER = "https://www.googleapis.com/urlshortener/v1/url?key=";

    /**
     * 서버 API 표시용 어노테이션 (소스 레벨)
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ServerApi {}


}
