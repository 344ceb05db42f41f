/*
 * Holds string constants grouped by feature inside block markers. Every value except SHARE_PREFIX,
 * SNS_SHARE_PAGE and the SNS_SHARE_PAGE_ tokens spells its own field name in upper case. As public
 * static final String compile-time constants, the values are copied into each class that uses them
 * when that class is compiled, so changing a value means rebuilding those classes too.
 */
package com.renvitia.mobileguide.mga.common.constants;

public abstract class ExtraConst {

    /**
     * Every value in this class is distinct, so no two constants name the same entry; a new
     * constant needs a string that is not already used here, or it would alias an existing one.
     */
    public static final String TITLE = "TITLE";
    public static final String SUB_TITLE = "SUB_TITLE";

    public static final String URL = "URL";
    public static final String DESCRIPTION = "DESCRIPTION";
    public static final String EVENT_LIST = "EVENT_LIST";
    public static final String IS_RESPONSE = "IS_RESPONSE";

    public static final String IS_FROM_SETTINGS = "IS_FROM_SETTINGS";

    public static final String IS_SHOWING_LOGO = "IS_SHOWING_LOGO";

    public static final String FAVOURITE = "FAVOURITE";
    public static final String STATUS = "STATUS";

    public static final String FCM = "FCM";

    public static final String SCHEDULE = "SCHEDULE";
    public static final String DATE = "DATE";
    public static final String SELECTED_TYPE = "SELECTED_TYPE";
    public static final String TAB_POSITION = "TAB_POSITION";

    public static final String IS_FROM_RMA = "IS_FROM_RMA";

    /* START *** EXTRA DATE AS PARAMETERS FOR POPUPLIST *** [START] */
    public static final String POSITION = "POSITION";
    /* END *** EXTRA DATE AS PARAMETERS FOR POPUPLIST *** [END] */


    /* START *** SHARE EXTRA [START] */
    public static final String SHARE_PREFIX = "share_prefix";
    public static final String IS_FROM_NOTIFICATION = "IS_FROM_NOTIFICATION"; // 푸시 알림을 눌러서 들어 올 때 사용됨.
    public static final String EVENT_COUNT = "EVENT_COUNT";
    public static final String IS_FROM_SHARE = "IS_FROM_SHARE";
    /**
     * Unlike the rest, this key and the tokens below are short lowercase strings, and string
     * comparison is case-sensitive, so "Event" would not equal SNS_SHARE_PAGE_EVENT_DETAIL.
     */
    public static final String SNS_SHARE_PAGE = "page";
    public static final String SNS_SHARE_PAGE_TORCH_TODAY_RELAY = "today_relay";
    public static final String SNS_SHARE_PAGE_TORCH_ROOT_PREVIEW = "root_preview";
    public static final String SNS_SHARE_PAGE_TORCH_LIVE_SITE = "livesite";
    /**
     * The token "event" shares a word with EVENT_COUNT and EVENT_LIST, but their values differ, so
     * they never collide.
     */
    public static final String SNS_SHARE_PAGE_EVENT_DETAIL = "event";
    public static final String SNS_SHARE_PAGE_NOTICE_DETAIL = "notice";
    public static final String SNS_SHARE_PAGE_PHOTO_DETAIL = "photo";
    public static final String SNS_SHARE_PAGE_VIDEO_DETAIL = "video";
    public static final String SNS_SHARE_PAGE_NEWSROOM_DETAIL = "newsroom";
    public static final String SNS_SHARE_PAGE_VENUE_DETAIL = "venue";
    public static final String NOTIFICATION_TYPE = "NOTIFICATION_TYPE";

    public static final String CONTENT_TYPE = "CONTENT_TYPE";
    public static final String CONTENT_ID = "CONTENT_ID";
    public static final String IS_SHARE_NEWSROOM = "IS_SHARE_NEWSROOM";
    /**
     * VIEW_TYPE, TYPE, OLYMPIC_TYPE and CHEER_ON_LIVENOW_VIEW_TYPE overlap in name but not in
     * value, so each one is a separate entry.
     */
    public static final String VIEW_TYPE = "VIEW_TYPE";
    public static final String GALLERY_PHOTO_VIDEO_LIST = "GALLERY_PHOTO_VIDEO_LIST";
    public static final String GALLERY_PHOTO_VIDEO_URL = "GALLERY_PHOTO_VIDEO_URL";
    public static final String VIDEO_ID = "VIDEO_ID";
    public static final String NEWS_PHOTO_VIDEO_LIST_DATA_TYPE = "NEWS_PHOTO_VIDEO_LIST_DATA_TYPE";
    public static final String GALLERY_MENU_TYPE = "GALLERY_MENU_TYPE";
    /* END *** SHARE EXTRA [END] */


    /* START *** TRANSPORT EXTRA *** [START] */
    public static final String TRANSPORT_TYPE = "TRANSPORT_TYPE";
    /**
     * This is a separate value from TRANSPORT_TYPE, so the transport type and the filter type can
     * be carried side by side.
     */
    public static final String TRANSPORT_FILTER_TYPE = "TRANSPORT_FILTER_TYPE";
    public static final String TRANSPORT_CODE = "TRANSPORT_CODE";
    public static final String VISIBILITY = "VISIBILITY";
    /* END *** TRANSPORT EXTRA *** [END] */


    /* START *** TOUR_GUIDE EXTRA *** [START] */
    public static final String TOUR_GUIDE_MENU_ID = "TOUR_GUIDE_MENU_ID";
    public static final String TOUR_GUIDE_CONTENTS_SEQ = "TOUR_GUIDE_CONTENTS_SEQ";
    /* END *** TOUR_GUIDE EXTRA *** [END] */

    /* START *** ON AIR *** [START] */
    public static final String CHEER_ON_LIVE_NOW = "CHEER_ON_LIVE_NOW";
    /**
     * The value writes LIVENOW without an underscore, exactly as the field name does, so it
     * differs from CHEER_ON_LIVE_NOW and LIVE_NOW; take it from the constant rather than typing it
     * by hand.
     */
    public static final String CHEER_ON_LIVENOW_VIEW_TYPE = "CHEER_ON_LIVENOW_VIEW_TYPE";
    public static final String CHEER_ON_TRANSLATE = "CHEER_ON_TRANSLATE";
    /* END *** ON AIR *** [END] */


    /* START *** Cultural Program *** [START] */
    public static final String CULTURAL_PROGRAM_CODE_LIST = "CULTURAL_PROGRAM_CODE_LIST";
    /**
     * The six cultural program entries share the CULTURAL_PROGRAM_ prefix in both name and value,
     * so the prefix alone tells them apart from other groups.
     */
    public static final String CULTURAL_PROGRAM_DATA_TYPE = "CULTURAL_PROGRAM_DATA_TYPE";
    public static final String CULTURAL_PROGRAM_OBJECT_CODE = "CULTURAL_PROGRAM_OBJECT_CODE";
    public static final String CULTURAL_PROGRAM_START_DATE = "CULTURAL_PROGRAM_START_DATE";
    public static final String CULTURAL_PROGRAM_END_DATE = "CULTURAL_PROGRAM_END_DATE";
    public static final String CULTURAL_PROGRAM_MENU_CODE = "CULTURAL_PROGRAM_MENU_CODE";
    /* END *** Cultural Program *** [END] */


    /* START *** CHEER UP *** [START] */
    public static final String CHEER_UP_AWAY_NOC = "CHEER_UP_AWAY_NOC";
    public static final String CHEER_UP_DISCIPLINE = "CHEER_UP_DISCIPLINE";
    public static final String CHEER_UP_HOME_NOC = "CHEER_UP_HOME_NOC";
    public static final String CHEER_UP_MATCH = "CHEER_UP_MATCH";
    public static final String CHEER_UP_NOC = "CHEER_UP_NOC";
    public static final String CHEER_UP_FILTER_SPORTS = "CHEER_UP_FILTER_SPORTS";
    public static final String CHEER_UP_DOCUMENT = "CHEER_UP_DOCUMENT";
    /* END *** CHEER UP *** [END] */


    /* START *** LIVE NOW *** [START] */
    public static final String LIVE_NOW = "LIVE_NOW";
    /* END *** LIVE NOW *** [END] */


    /* START *** NEWSROOM *** [START] */
    public static final String COLOR = "COLOR";
    public static final String THUMBNAIL = "THUMBNAIL";
    /**
     * TYPE is the bare word, so any literal "TYPE" written elsewhere equals it; use the constant
     * so every lookup stays aligned.
     */
    public static final String TYPE = "TYPE";
    public static final String VENUES_LIST = "VENUES_LIST";
    public static final String VENUE_CODE = "VENUE_CODE";
    public static final String CATEGORY = "CATEGORY";
    public static final String DISCIPLINE_CODE = "DISCIPLINE_CODE";
    public static final String DISCIPLINE_NAME = "DISCIPLINE_NAME";
    public static final String COMPETITION_CODE = "COMPETITION_CODE";
    public static final String LATITUDE = "LATITUDE";
    public static final String LONGITUDE = "LONGITUDE";
    public static final String OLYMPIC_TYPE = "OLYMPIC_TYPE";
    /* END *** NEWSROOM *** [END] */

    /* START *** TORCH_RELAY *** [START] */
    public static final String VIEWER_JOIN_TYPE_YN = "VIEWER_JOIN_TYPE_YN";
    /**
     * SEQ differs from TAG_SEQ and TOUR_GUIDE_CONTENTS_SEQ, so all three sequence entries can be
     * held together without one replacing another.
     */
    public static final String SEQ = "SEQ";

    // Torch Relay Filter - 태그 선택시 해당 태그 SEQ 및 명칭 저장(relay)
    public static final String TAG_SEQ = "TAG_SEQ";
    public static final String TAG_NAME = "TAG_NAME";
    /* END *** TORCH_RELAY *** [END] */

    /* START *** GANGNEUNG_LIVE_SQL *** [START] */
    public static final String TIME = "TIME";
    /**
     * TIME, LOCATION and LED_SIGN_DATA are the only entries in the GANGNEUNG_LIVE_SQL block.
     */
    public static final String LOCATION = "LOCATION";
    public static final String LED_SIGN_DATA = "LED_SIGN_DATA";
    /* END *** GANGNEUNG_LIVE_SQL *** [END] */

    public static final String FRAGMENT_TYPE = "FRAGMENT_TYPE";
    /**
     * These entries sit outside any block marker; TRANSPORT_IS_STARTING_POINT and TRANSPORT_DATA
     * go with the transport keys even though they are declared apart from that group.
     */
    public static final String TORCH_RELAY_DATA_TYPE = "TORCH_RELAY_DATA_TYPE";
    public static final String TORCH_RELAY_SCHEDULE_LIST = "TORCH_RELAY_SCHEDULE_LIST";
    public static final String TORCH_RELAY_SELECT_DAY = "TORCH_RELAY_SELECT_DAY";
    public static final String LICENSE_TYPE = "LICENSE_TYPE";
    public static final String IS_ITEM_DETAIL = "IS_ITEM_DETAIL";
    public static final String TRANSPORT_IS_STARTING_POINT = "TRANSPORT_IS_STARTING_POINT";
    public static final String TRANSPORT_DATA = "TRANSPORT_DATA";

    /**
     * Like most constants here, its value matches its name, so a search for the string also finds
     * the field.
     */
    public static final String NEWS_SEARCH_INPUT_TYPE = "NEWS_SEARCH_INPUT_TYPE";
}
