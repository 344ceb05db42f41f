package com.renvitia.mobileguide.mga.common.constants;

/**
 * Three-letter discipline codes held as case-sensitive strings, so compare them with equals rather
 * than ==.
 */
public abstract class DisciplineCodeCost {
    public static final String ALPINE_SKIING = "ALP";
    public static final String BIATHLON = "BTH";
    public static final String BOBSLEIGH = "BOB";
    public static final String CROSS_COUNTRY_SKIING = "CCS";
    public static final String CURLING = "CUR";
    public static final String FIGURE_SKATING = "FSK";
    public static final String FREESTYLE_SKIING = "FRS";
    public static final String ICE_HOCKEY = "IHO";
    /**
     * The para ice hockey code, ISH, is the only entry missing from the list below.
     */
    public static final String ICE_HOCKEY_PARALYMPIC = "ISH";
    public static final String LUGE = "LUG";
    public static final String NORDIC_COMBINED = "NCB";
    public static final String SHORT_TRACK_SPEED_SKATING = "STK";
    public static final String SKELETON = "SKN";
    public static final String SKI_JUMPING = "SJP";
    public static final String SNOWBOARD = "SBD";
    public static final String SPEED_SKAITING = "SSK";

//    ALP – Alpine Skiing
//    BTH – Biathlon
//    BOB – Bobsleigh
//    CCS – Cross-Country Skiing
//    CUR – Curling
//    FSK – Figure Skating
//    FRS – Freestyle Skiing
//    IHO – Ice Hockey
//    LUG – Luge
//    NCB – Nordic Combined
//    STK – Short Track Speed Skating
//    SKN – Skeleton
//    SJP – Ski Jumping
//    SBD - Snowboard
//    SSK – Speed Skating
}
