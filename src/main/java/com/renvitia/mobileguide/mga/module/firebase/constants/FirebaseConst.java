/*
 * Groups the string constants used by the push-messaging code: topic names, keys that name
 * notification fields, keys for localized notification text, and keys and values for analytics log
 * parameters. Callers read the fields directly. TopicType limits which topic-type strings an
 * annotated parameter may take, but only at build time.
 */
package com.renvitia.mobileguide.mga.module.firebase.constants;

import android.support.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Abstract and made only of static members, so it cannot be instantiated directly and serves as a
 * namespace.
 */
public abstract class FirebaseConst {

    /** FCM constants */
    public static final String FCM_SENDER_UMC                               = "YOUR_FCM_SENDER_ID";

    /** TOPIC CATEGORY */
    public static final String TOPIC_DEBUG_MODE                             = "DEBUG_MODE";
    /**
     * Only the four TOPIC_TYPE_* values are in the TopicType set, so lint flags TOPIC_DEBUG_MODE
     * or TOPIC_OS_UNIQUE when either is passed to a TopicType parameter.
     */
    public static final String TOPIC_TYPE_NOTIFICATION                      = "NOTIFICATION";
    public static final String TOPIC_TYPE_SPORT                             = "SPORT";
    public static final String TOPIC_TYPE_COUNTRY                           = "COUNTRY";
    public static final String TOPIC_TYPE_ALL                               = "ALL";
    public static final String TOPIC_OS_UNIQUE                              = "ANDROID";

    /**
     * StringDef with SOURCE retention is checked by lint at build time and leaves no annotation in
     * the class files, so at run time any String still passes.
     */
    @StringDef({TOPIC_TYPE_NOTIFICATION, TOPIC_TYPE_SPORT, TOPIC_TYPE_COUNTRY, TOPIC_TYPE_ALL})
    @Retention(RetentionPolicy.SOURCE)
    public @interface TopicType {
    }

    /**
     * Event and official topic names follow one pattern, a prefix, a hyphen and a three-letter
     * suffix, with the same five suffixes in the same order in both groups, e.g. "Event-KOR" and
     * "Official-KOR".
     */
    public static final String TOPIC_EVENT_NEWS_KOR                         = "Event-KOR";
    public static final String TOPIC_EVENT_NEWS_ENG                         = "Event-ENG";
    public static final String TOPIC_EVENT_NEWS_FRA                         = "Event-FRA";
    public static final String TOPIC_EVENT_NEWS_CHI                         = "Event-CHI";
    public static final String TOPIC_EVENT_NEWS_JPN                         = "Event-JPN";
    public static final String TOPIC_OFFICIAL_NOTICE_KOR                    = "Official-KOR";
    public static final String TOPIC_OFFICIAL_NOTICE_ENG                    = "Official-ENG";
    public static final String TOPIC_OFFICIAL_NOTICE_FRA                    = "Official-FRA";
    public static final String TOPIC_OFFICIAL_NOTICE_CHI                    = "Official-CHI";
    public static final String TOPIC_OFFICIAL_NOTICE_JPN                    = "Official-JPN";

    public static final String NOTIFICATION_TITLE                           = "notificationTitle";
    public static final String NOTIFICATION_BODY                            = "notificationBody";
    public static final String NOTIFICATION_RSC                             = "rsc";
    public static final String NOTIFICATION_COMPETITION                     = "competitionCode";
    public static final String NOTIFICATION_NEWS_TYPE                       = "newsType";
    /**
     * These two are named as values of the NOTIFICATION_NEWS_TYPE key, "notice" and "event", not
     * as further keys.
     */
    public static final String NOTIFICATION_NEWS_TYPE_NOTICE                = "notice";
    public static final String NOTIFICATION_NEWS_TYPE_EVENT_NEWS            = "event";
    public static final String NOTIFICATION_NEWS_SEQ                        = "noticeSeq";
    public static final String NOTIFICATION_INTENT_ACTION                   = "android.intent.action.NOTIFICATION_INTENT_ACTION";

    /**
     * Each NOTIFICATION_LOC_* value is its constant name without the NOTIFICATION_LOC_ prefix,
     * e.g. NOTIFICATION_LOC_MEDAL_NOC_TITLE holds "MEDAL_NOC_TITLE". Each of the prefixes INIT,
     * FINISH, INITMDL and MEDAL has TITLE, TEXT, NOC_TITLE and NOC_TEXT.
     */
    public static final String NOTIFICATION_LOC_INIT_TITLE                  = "INIT_TITLE";
    public static final String NOTIFICATION_LOC_INIT_TEXT                   = "INIT_TEXT";
    public static final String NOTIFICATION_LOC_INIT_NOC_TITLE              = "INIT_NOC_TITLE";
    public static final String NOTIFICATION_LOC_INIT_NOC_TEXT               = "INIT_NOC_TEXT";
    public static final String NOTIFICATION_LOC_FINISH_TITLE                = "FINISH_TITLE";
    public static final String NOTIFICATION_LOC_FINISH_NOC_TEXT             = "FINISH_NOC_TEXT";
    public static final String NOTIFICATION_LOC_FINISH_TEXT                 = "FINISH_TEXT";
    public static final String NOTIFICATION_LOC_FINISH_NOC_TITLE            = "FINISH_NOC_TITLE";
    public static final String NOTIFICATION_LOC_INITMDL_TITLE               = "INITMDL_TITLE";
    public static final String NOTIFICATION_LOC_INITMDL_TEXT                = "INITMDL_TEXT";
    public static final String NOTIFICATION_LOC_INITMDL_NOC_TITLE           = "INITMDL_NOC_TITLE";
    public static final String NOTIFICATION_LOC_INITMDL_NOC_TEXT            = "INITMDL_NOC_TEXT";
    public static final String NOTIFICATION_LOC_MEDAL_TITLE                 = "MEDAL_TITLE";
    public static final String NOTIFICATION_LOC_MEDAL_TEXT                  = "MEDAL_TEXT";
    public static final String NOTIFICATION_LOC_MEDAL_NOC_TITLE             = "MEDAL_NOC_TITLE";
    public static final String NOTIFICATION_LOC_MEDAL_NOC_TEXT              = "MEDAL_NOC_TEXT";

    /**
     * NOTIFICATION_BODY_RSC holds the same "rsc" string as NOTIFICATION_RSC, so the two constants
     * name one key.
     */
    public static final String NOTIFICATION_BODY_EVENT_UNIT                 = "eventUnit";
    public static final String NOTIFICATION_BODY_SCREEN                     = "screen";
    public static final String NOTIFICATION_BODY_RSC                        = "rsc";

    /**
     * LOG_EVENT_SCREEN_NAME is a parameter key, while LOG_EVENT_CONTENT_TYPE holds the value
     * "Screen", not a key.
     */
    public static final String LOG_EVENT_SCREEN_NAME                        = "screenName";
    public static final String LOG_EVENT_CONTENT_TYPE                       = "Screen";
}
