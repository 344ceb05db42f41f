/*
 * Shared constants for the tag board: board type codes, network type names, post type names, grid
 * column counts for phones and tablets, and a paging query key. The detail dialog compares a
 * post's network and post type against these values to pick labels, colours, analytics events and
 * media handling.
 */
package com.renvitia.mobileguide.mga.utils.tagboard;

public class TagBoardConst {

    public static final String BOARD_TYPE_PYEONGCHANG = "P";
    public static final String BOARD_TYPE_KOREAN = "K";
    public static final String BOARD_TYPE_ATHLETE = "A";

    public static final String NETWORK_TYPE_TWITTER = "twitter";
    public static final String NETWORK_TYPE_INSTAGRAM = "instagram";
    public static final String NETWORK_TYPE_FACEBOOK = "facebook";
    public static final String NETWORK_TYPE_YOUTUBE = "youtube";
    public static final String NETWORK_TYPE_FLICKR = "flickr";
    public static final String NETWORK_TYPE_GOOGLE_PLUS = "googleplus";

    /**
     * In the detail dialog, a text post hides the thumbnail area, and only a video post gets the
     * inline video player.
     */
    public static final String POST_TYPE_PHOTO = "photo";
    public static final String POST_TYPE_VIDEO = "video";
    public static final String POST_TYPE_TEXT = "text";

    public static final int BOARD_GRID_SPAN_COUNT_MOBILE = 3;
    public static final int BOARD_GRID_SPAN_COUNT_TABLET = 4;

    public static final String QUERY_NEXT_REQUEST_ID = "before";
}
