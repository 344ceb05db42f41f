package com.renvitia.mobileguide.mga.ui.phone.transport.constants;

/**
 * Declared abstract so it cannot be instantiated directly; it holds only static constants for the
 * transport screens. These are location type keys with matching int codes, tab indices, list view
 * types grouped by hundreds, distance and count limits, and request/result codes.
 */
public abstract class TransportConst {
    //////////////////////////////////////////////////////////////////////////////////////////////////
    /// type
    /////////////////////////////////////////////////////////////////////////////////////////////////
    public static final String TYPE_ALL_LOCATION = "ALL";

    /**
     * String type keys. TransportStationData passes TYPE_SHUTTLE_BUS when it looks up a shuttle
     * station's name.
     */
    public static final String TYPE_GAME_VENUES = "VENUE";
    public static final String TYPE_NON_VENUES = "NVENUE";
    public static final String TYPE_PARK_RIDE = "PARK";
    public static final String TYPE_SHUTTLE_BUS = "BUS";

    /**
     * Integer codes for the same types. "All locations" is -1, so the four concrete types run from
     * 0 to 3.
     */
    public static final int TYPE_CODE_ALL_LOCATION = -1;
    public static final int TYPE_CODE_GAME_VENUES = 0;
    public static final int TYPE_CODE_NON_VENUES = 1;
    public static final int TYPE_CODE_PARK_RIDE = 2;
    public static final int TYPE_CODE_SHUTTLE_BUS = 3;

    //////////////////////////////////////////////////////////////////////////////////////////////////
    /// tab type
    /////////////////////////////////////////////////////////////////////////////////////////////////
    public static final int TRANSPORT_LIST_TAB_INFO = 0;
    /**
     * Tab indices run 0 to 2 in the order info, direction, shuttle bus.
     */
    public static final int TRANSPORT_LIST_TAB_DIRECTION = 1;
    public static final int TRANSPORT_LIST_TAB_SHUTTLE_BUS = 2;

    //////////////////////////////////////////////////////////////////////////////////////////////////
    /// set recycled view type
    /////////////////////////////////////////////////////////////////////////////////////////////////
    // map
    public static final int MAP_VIEW_TYPE_MAIN = 200;
    /**
     * Map list view types 200 to 202: the main row, then the detail rows for the starting point
     * and the destination.
     */
    public static final int MAP_VIEW_TYPE_DETAIL_STARTING = 201;
    public static final int MAP_VIEW_TYPE_DETAIL_DESTINATION = 202;

    // direction
    public static final int DIRECTION_VIEW_TYPE_HEADER = 300;
    /**
     * Direction list view types 300 to 302: header, normal row and footer.
     */
    public static final int DIRECTION_VIEW_TYPE_NORMAL = 301;
    public static final int DIRECTION_VIEW_TYPE_FOOTER = 302;

    // detail
    public static final int DETAIL_VIEW_TYPE_ZONE = 400;
    /**
     * Detail list view types that TransportDetailData assigns: 400 for a zone row and 401 for a
     * shuttle bus row.
     */
    public static final int DETAIL_VIEW_TYPE_SHUTTLE_BUS = 401;

    // shuttle bus
    public static final int SHUTTLE_BUS_VIEW_TYPE_HEADER = 600;
    /**
     * Shuttle bus list view types 600 to 603: header, title, recent path and footer.
     */
    public static final int SHUTTLE_BUS_VIEW_TYPE_TITLE = 601;
    public static final int SHUTTLE_BUS_VIEW_TYPE_RECENT_PATH = 602;
    public static final int SHUTTLE_BUS_VIEW_TYPE_FOOTER = 603;

    // select shuttle bus path
    public static final int PATH_RESULTS_VIEW_TYPE_HEADER = 600;
    /**
     * Path result view types also use 600 to 603, the same numbers as the shuttle bus group above.
     * TransportPathResultsData and TransportPathResultsDetailData assign the header and station
     * values.
     */
    public static final int PATH_RESULTS_VIEW_TYPE_STARTING = 601;
    public static final int PATH_RESULTS_VIEW_TYPE_STATION = 602;
    public static final int PATH_RESULTS_VIEW_TYPE_DESTINATION = 603;

    // shuttle bus detail
    public static final int SHUTTLE_DETAIL_VIEW_TYPE_HEADER = 500;
    /**
     * Shuttle detail view types 500 to 502, which TransportShuttleDetailData sets for its footer,
     * header and station constructors.
     */
    public static final int SHUTTLE_DETAIL_VIEW_TYPE_STATION = 501;
    public static final int SHUTTLE_DETAIL_VIEW_TYPE_FOOTER = 502;

    /**
     * Choose list view types skip 702: header 700, title 701, item 703 and footer 704.
     * TransportShuttleChooseData sets each one from a different constructor.
     */
    public static final int SHUTTLE_CHOOSE_VIEW_TYPE_HEADER = 700;
    public static final int SHUTTLE_CHOOSE_VIEW_TYPE_TITLE = 701;
    public static final int SHUTTLE_CHOOSE_VIEW_TYPE_ITEM = 703;
    public static final int SHUTTLE_CHOOSE_VIEW_TYPE_FOOTER = 704;

    //////////////////////////////////////////////////////////////////////////////////////////////////
    /// transport near
    /////////////////////////////////////////////////////////////////////////////////////////////////
    public static final double NEAR_TRANSPORT_MIN_METER = 500;
    /**
     * The near-transport distance above is in meters (500) and is stored as a double. The minimum
     * counts differ by view: 0 on the map and 1 in the list.
     */
    public static final int NEAR_TRANSPORT_MIN_COUNT_MAP = 0;
    public static final int NEAR_TRANSPORT_MIN_COUNT_LIST = 1;

    //////////////////////////////////////////////////////////////////////////////////////////////////
    /// transport option
    /////////////////////////////////////////////////////////////////////////////////////////////////
    public static final int MAX_COUNT_OPTION_TYPE = 4;

    //////////////////////////////////////////////////////////////////////////////////////////////////
    /// transport path results
    /////////////////////////////////////////////////////////////////////////////////////////////////
    public static final int PATH_RESULTS_MAX_COLUMN_COUNT_IN_ROW = 8;
    /**
     * Path result limits: the row column limit above is 8 columns, and this caps the recent list
     * at 20 entries.
     */
    public static final int PATH_RESULTS_RECENT_MAX_COUNT = 20;

    //////////////////////////////////////////////////////////////////////////////////////////////////
    /// request & result code
    ////////////////////////////////////////////////////////////////////////////////////////////////
    public static final int REQUEST_CODE_OPTION_DIALOG = 200;
    /**
     * Request codes for screens that return a result.
     */
    public static final int REQUEST_CODE_CHOOSE_SHUTTLE_BUS = 300;

    /**
     * Each result code is its request code plus one: 200 gives 201, and 300 gives 301.
     */
    public static final int RESULT_CODE_OPTION_DIALOG = 201;
    public static final int RESULT_CODE_CHOOSE_SHUTTLE_BUS = 301;
}
