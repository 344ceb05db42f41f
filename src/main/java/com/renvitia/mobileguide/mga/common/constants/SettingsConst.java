package com.renvitia.mobileguide.mga.common.constants;

import com.nhn.android.maps.maplib.NGeoPoint;

public abstract class SettingsConst {

    // 사용자관련
    public static final int USER_TYPE_GLOBAL = 0;       // 글로벌
    public static final int USER_TYPE_SPECTATORS = 1;   // 관람객

    // 글로벌 안내 (시간대) 메뉴
    public static final int TIMEZONE_CODE_LOCAL_TIME = 0;       // 현지 시간
    public static final int TIMEZONE_CODE_PYEONGCHANG_TIME = 1; // 평창 시간

    // 위치정보 탐색 반경
    public static final float RADIUS_KOREA = 300000f;   // 300km
    public static final float RADIUS_AIRPORT = 10000f;  // 10km

    /**
     * NGeoPoint takes longitude first and latitude second. 126.72 is a longitude, and a latitude
     * can never exceed 90.
     */
    public static final NGeoPoint KOREA_GEO = new NGeoPoint(126.7215870, 35.9530486);
    public static final NGeoPoint AIRPORT_GEO = new NGeoPoint(126.4401485, 37.4601919);

    /**
     * The values run 200 to 204 in the order of the competition phases.
     */
    public static final int DAY_TYPE_BEFORE_COMPETITION = 200; // 대회 시작 전 준비기간
    public static final int DAY_TYPE_OPENING_CEREMONY = 201;  // 대회 개막식
    public static final int DAY_TYPE_DURING_COMPETITION = 202; // 대회기간
    public static final int DAY_TYPE_CLOSING_CEREMONY = 203; // 대회 폐막식
    public static final int DAY_TYPE_FINISH_COMPETITION = 204; // 대회 완전 종료 날짜

    /**
     * AppBar Layout 형태
     */
    public static final int APPBAR_TYPE_DEFAULT = 0;        // 기본
    public static final int APPBAR_TYPE_TEXT_ENTER = 1;     // 헤더; 텍스트, 스크롤
    /**
     * This shares 0 with APPBAR_TYPE_DEFAULT, so a stored 0 reads as either one and a switch
     * cannot list both as cases.
     */
    public static final int APPBAR_TYPE_TEXT_PIN = 0;       // 미적용
    public static final int APPBAR_TYPE_IMAGE_COLLAPSE = 2; // 상세; 이미지, 페럴락스 바운되, CollapsingToolbarLayout
}
