/*
 * Holds the string keys under which the app stores settings and state, split into a default
 * SharedPreferences area and a public Realm area. Many settings come in sets that differ only by a
 * suffix, such as OG and PG variants, or a TORCH key beside a plain one, and each variant is read
 * and written under its own key. The class is abstract and has only constants. The string values,
 * not the field names, are what lands in storage, so renaming a value points existing installs at
 * a new, empty entry.
 */
package com.renvitia.mobileguide.mga.common.constants;

/**
 * Preferences 키 값 모음
 */
public abstract class PreferenceKeyConst {

    /*
     * SharedPreferences default 영역
     */
    public static final String FAVORITE_COUNTRY_OG = "preferredNocsOWG";
    /**
     * The stored key strings end in OWG, while the field names end in OG, so code must use the
     * constant rather than build a key from the field name.
     */
    public static final String FAVORITE_EVENT_OG = "preferredEventsOWG";
    public static final String FAVORITE_SPORT_OG = "preferredDisciplinesOWG";

    public static final String FAVORITE_COUNTRY_PG = "preferredNocsPWG";
    public static final String FAVORITE_EVENT_PG = "preferredEventsPWG";
    public static final String FAVORITE_SPORT_PG = "preferredDisciplinesPWG";

    public static final String SETTING_TIMEZONE_CODE = "setting.timezone.code";
    /**
     * A TORCH key keeps its own value beside the plain key, so setting one never changes the
     * other.
     */
    public static final String SETTING_TIMEZONE_CODE_TORCH = "setting.timezone.code.torch";

    // Olympic Games; OG
    public static final String SETTING_NOTIFICATION_COUNTRY_EVENT_START_OG = "setting.notification.country.event.start.og";
    public static final String SETTING_NOTIFICATION_COUNTRY_EVENT_END_OG = "setting.notification.country.event.end.og";
    public static final String SETTING_NOTIFICATION_SPORT_EVENT_START_OG = "setting.notification.sport.event.start.og";
    public static final String SETTING_NOTIFICATION_SPORT_EVENT_END_OG = "setting.notification.sport.event.end.og";

    public static final String SETTING_NOTIFICATION_OFFICIAL = "setting.notification.official";
    public static final String SETTING_NOTIFICATION_EVENT_NEWS = "setting.notification.event.news";
    public static final String SETTING_NOTIFICATION_OFFICIAL_TORCH = "setting.notification.official.torch";
    public static final String SETTING_NOTIFICATION_EVENT_NEWS_TORCH = "setting.notification.event.news.torch";

    // 푸시 토큰 정보 저장
    public static final String PUSH_TOKEN = "push.token";
    // 푸시 토픽 구독 여부
    public static final String IS_SUBSCRIBE_PUSH_TOPIC = "push.is.subscribe.topic";
    /**
     * Unlike the dotted keys around it, the language setting is stored under the bare key
     * Language, and its TORCH variant under Language.torch.
     */
    public static final String SETTING_LANGUAGE_CODE = "Language";
    public static final String SETTING_LANGUAGE_CODE_TORCH = "Language.torch";


    /*
     * Public Realm 용
     */
    public static final String RMA_COMPETITION = "Project";
    /**
     * The stored key text differs from the field name here and on the next line, so lookups must
     * go through these constants.
     */
    public static final String RMA_NETWORK_URL = "TestUrl";
    public static final String RMA_TIMEZONE = "KoreaTimeZone";

    public static final String WIZARD_LICENSE_AGREEMENT_VERSION_PRE_OPEN = "wizard.license.agreement.version.pre.open";
    public static final String WIZARD_LICENSE_AGREEMENT_VERSION_TORCH = "wizard.license.agreement.version.torch";
    public static final String WIZARD_LICENSE_AGREEMENT_VERSION_FULL_MENU = "wizard.license.agreement.version.full.menu";
    // 응원 메세지(데이터)
    public static final String CHEER_MSG_VERSION = "cheer.msg.version";
    // Welcome wizard; 완료 상태 저장 값.
    public static final String IS_FINISH_WIZARD_PRE_OPEN = "is.finish.wizard.pre.open";
    public static final String IS_FINISH_WIZARD_TORCH = "is.finish.wizard.torch";
    public static final String IS_FINISH_WIZARD_FULL_MENU = "is.finish.wizard.full.menu";

    public static final String HOME_USER_TYPE = "home.user.type";
    public static final String CUR_COMP_CODE = "setting.cur.comp.code";

    // OG => Olympic Games DB; PG => Paralympic Games DB
    public final static String MASTER_DB_OWG_OPEN = "master.db.owg.open";
    public final static String MASTER_DB_OWG_CLOSE = "master.db.owg.close";
    public final static String MASTER_DB_PWG_OPEN = "master.db.pwg.open";
    public final static String MASTER_DB_PWG_CLOSE = "master.db.pwg.close";

    // master 데이터(OG/PG Master)를 저장하기위한 Key 값
    public static final String MASTER_DB_VERSION = "master.db.version";

    // master 데이터 서비스 타입
    public static final String MASTER_DB_SERVICE_TYPE = "master.db.service.type";

}
