package com.renvitia.mobileguide.mga.ui.phone.culturalprogram;

/**
 * description : 문화 행사 Const
 */

public class CulturalProgramConst {
    // 메뉴와 관련된 코드 상수
    public static final String MENU_TYPE_CULTURAL_EVENTS = "CLTUR";                         // 문화행사
    public static final String MENU_TYPE_PYEONGCHANG_PLAZA = "plaza";                       // 평창 플라자
    public static final String MENU_TYPE_GANGNEUNG_PARK = "park";                           // 강릉 파크

    // 카테고리들 타입 코드 상수
    public static final String CATEGORY_TYPE_PYEONGCHANG_LIVESITE = "livesite";                     // 평창 라이브 사이트
    public static final String CATEGORY_TYPE_PYEONGCHANG_PUBLIC_ART = "public_art";                 // 평창 공공예술
    public static final String CATEGORY_TYPE_PYEONGCHANG_ICT = "ict";                               // 평창 ict 전시
    public static final String CATEGORY_TYPE_PYEONGCHANG_TRADITION = "tradition";                   // 평창 전통문화

    public static final String CATEGORY_TYPE_GANGNEUNG_PARK_LIVESITE = "park_livesite";             // 강릉 파크 라이브 사이트
    public static final String CATEGORY_TYPE_GANGNEUNG_OPEN_STAGE = "open_stage";                   // 강릉 오픈 스테이지
    public static final String CATEGORY_TYPE_GANGNEUNG_PARK_PUBLIC_ART = "park_public_art";         // 강릉 공공예술
    public static final String CATEGORY_TYPE_GANGNEUNG_ART_CENTER = "art_center";                    // 강릉 아트센터

    // Area 코드 상수
    public static final String AREA_CODE_GANGWON = "P001";                  // 강원
    public static final String AREA_CODE_GYEONGGI = "P002";                 // 경기
    public static final String AREA_CODE_GYEONGNAM = "P003";                // 경남
    public static final String AREA_CODE_GYEONGBUK = "P004";                // 경북
    public static final String AREA_CODE_GWANGJU = "P005";                  // 광주
    public static final String AREA_CODE_DAEGU = "P006";                    // 대구
    public static final String AREA_CODE_DAEJEON = "P007";                  // 대전
    public static final String AREA_CODE_BUSAN = "P008";                    // 부산
    public static final String AREA_CODE_SEOUL = "P009";                    // 서울
    public static final String AREA_CODE_SEJONG = "P010";                   // 세종
    public static final String AREA_CODE_ULSAN = "P011";                    // 울산
    public static final String AREA_CODE_INCHEON = "P012";                  // 인천
    public static final String AREA_CODE_JEONNAM = "P013";                  // 전남
    public static final String AREA_CODE_JEONBUK = "P014";                  // 전북
    public static final String AREA_CODE_JEJU = "P015";                     // 제주
    public static final String AREA_CODE_CHUNGNAM = "P016";                  // 충남
    public static final String AREA_CODE_CHUNGBUK = "P017";                  // 충북
}
