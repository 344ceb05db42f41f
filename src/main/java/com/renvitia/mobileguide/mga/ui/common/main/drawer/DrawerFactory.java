/*
 * Defines each drawer entry once as a shared constant, pairing a label resource with either a
 * fragment type to open or, for group headings, a text color. The torch relay entries come in
 * runs: a color-only heading followed by entries that open one fragment type at tab positions
 * counting up from 0. Drawer has a mutable selected flag, so marking one of these constants
 * selected changes it everywhere it is used.
 */
package com.renvitia.mobileguide.mga.ui.common.main.drawer;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.utils.FragmentFactory;

import static com.renvitia.mobileguide.mga.utils.FragmentFactory.FragmentType.*;

/**
 * Abstract and holding only static fields, so it is never instantiated and serves only to group
 * the constants.
 */
public abstract class DrawerFactory {

    /**
     * Entries built from a label and fragment type alone get tabPosition -1, unlike the tabbed
     * entries further down.
     */
    public static final DrawerData.Drawer HOME = new DrawerData.Drawer(R.string.main_drawer_home, MAIN_HOME);
    public static final DrawerData.Drawer SETTING = new DrawerData.Drawer(R.string.main_drawer_settings, MAIN_SETTING);

    // MGA Drawer
    public static final DrawerData.Drawer SCHEDULE = new DrawerData.Drawer(R.string.main_drawer_schedule, MAIN_SCHEDULE);
    public static final DrawerData.Drawer SCHEDULE_RESULTS = new DrawerData.Drawer(R.string.main_drawer_schedule_n_result, MAIN_SCHEDULE_RESULTS);
    public static final DrawerData.Drawer MEDALS = new DrawerData.Drawer(R.string.main_drawer_medals, MAIN_MEDALS);
    public static final DrawerData.Drawer SPORTS = new DrawerData.Drawer(R.string.main_drawer_sports, MAIN_SPORTS);
    /**
     * Shares its label with SPORTS but opens a different fragment type, so the two look the same
     * in the drawer.
     */
    public static final DrawerData.Drawer SPORTS_INFORMATION = new DrawerData.Drawer(R.string.main_drawer_sports, MAIN_SPORTS_INFORMATION);
    public static final DrawerData.Drawer COUNTRIES = new DrawerData.Drawer(R.string.main_drawer_countries, MAIN_COUNTRIES);
    public static final DrawerData.Drawer ATHLETES_TEAMS = new DrawerData.Drawer(R.string.main_drawer_athletes_n_teams, MAIN_ATHLETES_TEAMS);
    public static final DrawerData.Drawer NEWS = new DrawerData.Drawer(R.string.main_drawer_news, MAIN_NEWS_MAIN);
    public static final DrawerData.Drawer VENUES = new DrawerData.Drawer(R.string.main_drawer_venues, MAIN_VENUES);
    public static final DrawerData.Drawer CHEER_ON = new DrawerData.Drawer(R.string.main_drawer_cheer_on, MAIN_CHEER_ON);
    public static final DrawerData.Drawer PARTNERS = new DrawerData.Drawer(R.string.main_drawer_partners, MAIN_PARTNERS);
    public static final DrawerData.Drawer LINKS = new DrawerData.Drawer(R.string.main_drawer_links, MAIN_LINKS);
    public static final DrawerData.Drawer TICKETS = new DrawerData.Drawer(R.string.main_drawer_tickets, MAIN_TICKETS);
    public static final DrawerData.Drawer TRANSPORT = new DrawerData.Drawer(R.string.main_drawer_transport, MAIN_TRANSPORT);
    public static final DrawerData.Drawer TOUR_GUIDE = new DrawerData.Drawer(R.string.main_drawer_tour_guide, MAIN_TOUR_GUIDE);
    public static final DrawerData.Drawer ACCOMMODATION = new DrawerData.Drawer(R.string.main_drawer_accommodation, MAIN_ACCOMODATION);
    public static final DrawerData.Drawer STORE = new DrawerData.Drawer(R.string.main_drawer_store, MAIN_STORE);
    public static final DrawerData.Drawer CULTURAL_PROGRAM = new DrawerData.Drawer(R.string.main_drawer_cultural_program, MAIN_CULTURAL_PROGRAM);

    // Torch Relay Drawer
    public static final DrawerData.Drawer TR_HOME = new DrawerData.Drawer(R.string.main_drawer_home, TR_MAIN_HOME);

    /**
     * Color-only heading with no fragment type. The four entries after it open TR_MAIN_TORCH_RELAY
     * at tabs 0 to 3.
     */
    public static final DrawerData.Drawer TR_TORCH_RELAY = new DrawerData.Drawer(R.string.torch_drawer_olympic_torch_relay, R.color.color_d0004e);
    public static final DrawerData.Drawer TR_HISTORY = new DrawerData.Drawer(R.string.torch_drawer_history, TR_MAIN_TORCH_RELAY, 0);
    public static final DrawerData.Drawer TR_ABOUT = new DrawerData.Drawer(R.string.torch_drawer_about, TR_MAIN_TORCH_RELAY, 1);
    /**
     * Example: this entry yields fragment type TR_MAIN_TORCH_RELAY with tabPosition 2, the third
     * tab.
     */
    public static final DrawerData.Drawer TR_ROUTE = new DrawerData.Drawer(R.string.torch_drawer_route, TR_MAIN_TORCH_RELAY, 2);
    public static final DrawerData.Drawer TR_CELEBRATION_ROUTE = new DrawerData.Drawer(R.string.torch_drawer_today_route, TR_MAIN_TORCH_RELAY, 3);

    /**
     * Heading for three entries that open TR_MAIN_CELEBRATIONS at tabs 0, 1 and 2.
     */
    public static final DrawerData.Drawer TR_CELEBRATIONS = new DrawerData.Drawer(R.string.torch_drawer_celebration, R.color.color_d0004e);
    public static final DrawerData.Drawer TR_ROUTE_PREVIEW = new DrawerData.Drawer(R.string.torch_drawer_route_preview, TR_MAIN_CELEBRATIONS, 0);
    public static final DrawerData.Drawer TR_TODAY_RELAY = new DrawerData.Drawer(R.string.torch_drawer_101_day_stories, TR_MAIN_CELEBRATIONS, 1);
    public static final DrawerData.Drawer TR_LIVE_SITE = new DrawerData.Drawer(R.string.torch_drawer_live_site, TR_MAIN_CELEBRATIONS, 2);

    /**
     * The entries under this heading reuse MAIN_NEWS_MAIN, the same fragment type as NEWS, but
     * with tabs 0 to 2 instead of -1.
     */
    public static final DrawerData.Drawer TR_GALLERY = new DrawerData.Drawer(R.string.torch_drawer_news, R.color.color_d0004e);
    public static final DrawerData.Drawer TR_NEWSROOM = new DrawerData.Drawer(R.string.torch_drawer_torch_relay_news, MAIN_NEWS_MAIN, 0);
    public static final DrawerData.Drawer TR_PHOTO = new DrawerData.Drawer(R.string.torch_drawer_highlights_photo, MAIN_NEWS_MAIN, 1);
    public static final DrawerData.Drawer TR_VIDEO = new DrawerData.Drawer(R.string.torch_drawer_highlights_video, MAIN_NEWS_MAIN, 2);

    public static final DrawerData.Drawer TR_NEWS = new DrawerData.Drawer(R.string.torch_drawer_notices_main, R.color.color_d0004e);
    /**
     * Fully qualified because this class's own TR_NEWS field would otherwise shadow the statically
     * imported enum value of the same name.
     */
    public static final DrawerData.Drawer TR_NOTICES = new DrawerData.Drawer(R.string.torch_drawer_notices_list, FragmentFactory.FragmentType.TR_NEWS, 0);
    public static final DrawerData.Drawer TR_EVENT = new DrawerData.Drawer(R.string.torch_drawer_notices_event, FragmentFactory.FragmentType.TR_NEWS, 1);
    public static final DrawerData.Drawer TR_FAQ = new DrawerData.Drawer(R.string.torch_drawer_notices_faq, FragmentFactory.FragmentType.TR_NEWS, 2);

    /**
     * Uses a second color resource, so this heading and the partners heading differ in color from
     * the groups above.
     */
    public static final DrawerData.Drawer TR_PYEONGCHANG_2018 = new DrawerData.Drawer(R.string.torch_drawer_pyeongchang, R.color.color_1f5fc9);
    /**
     * This and the four entries after it open the same fragment type at tabs 0 to 4.
     */
    public static final DrawerData.Drawer TR_OLYMPIC_SCHEDULE = new DrawerData.Drawer(R.string.torch_drawer_olympic_schedule, TR_MAIN_PYEONGCHANG_2018, 0);
    public static final DrawerData.Drawer TR_PARALYMPIC_SCHEDULE = new DrawerData.Drawer(R.string.torch_drawer_paralympic_schedule, TR_MAIN_PYEONGCHANG_2018, 1);
    public static final DrawerData.Drawer TR_GAME_VENUES = new DrawerData.Drawer(R.string.torch_drawer_game_venues, TR_MAIN_PYEONGCHANG_2018, 2);
    public static final DrawerData.Drawer TR_TAG_BOARD = new DrawerData.Drawer(R.string.torch_drawer_pyeongchang_tag_board, TR_MAIN_PYEONGCHANG_2018, 3);
    public static final DrawerData.Drawer TR_TICKETS = new DrawerData.Drawer(R.string.torch_drawer_tickets, TR_MAIN_PYEONGCHANG_2018, 4);

    public static final DrawerData.Drawer TR_PARTNERS_TITLE = new DrawerData.Drawer(R.string.torch_drawer_partners, R.color.color_1f5fc9);
    /**
     * Opens MAIN_PARTNERS like PARTNERS, but with a different label; tabPosition is -1.
     */
    public static final DrawerData.Drawer TR_PARTNERS = new DrawerData.Drawer(R.string.torch_drawer_partners_item, MAIN_PARTNERS);
}
