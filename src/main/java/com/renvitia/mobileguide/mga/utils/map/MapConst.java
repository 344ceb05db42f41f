/*
 * Groups the map host names, scheme query-parameter keys and two-letter color codes as string
 * constants, plus a package-private load timeout of 30 seconds (30000 ms), which MapWebView uses
 * as the delay for its timeout message after each page load or post.
 */
package com.renvitia.mobileguide.mga.utils.map;

import java.util.concurrent.TimeUnit;

/**
 * 맵 관련 상수/규약 정보
 */
public abstract class MapConst {

    public static final String HOST_VENUE_MAP = "venuesmap";
    public static final String HOST_VENUE_DETAIL_MAP = "venuesdetailview";
    public static final String HOST_TRANSPORT_MAP = "transportmap";
    public static final String HOST_TRANSPORT_DETAIL_MAP = "transportDetailMap";

    /**
     * The venue and transport code keys are both "code", so either map reads the same parameter
     * name.
     */
    public static final String SCHEME_PARAM_VENUE_CODE = "code";
    public static final String SCHEME_PARAM_TRANSPORT_CODE = "code";
    public static final String SCHEME_PARAM_TRANSPORT_TYPE = "type";
    public static final String SCHEME_PARAM_HEIGHT = "height";
    public static final String SCHEME_PARAM_LOADING = "loading";

    public static final String COLOR_TYPE_BLUE = "BL";
    public static final String COLOR_TYPE_PURPLE = "PP";
    public static final String COLOR_TYPE_ORANGE = "OG";
    public static final String COLOR_TYPE_RED = "RD";
    public static final String COLOR_TYPE_GREEN = "GR";

    /** 로딩 시 timeout 체크 시간 */
    static final long loadTimeoutMillis = TimeUnit.SECONDS.toMillis(30);


}
