/*
 * Tests of the torch app's celebration tabs: route preview, today's relay, the celebration route
 * day detail and live sites. They drive TorchMainActivity through its drawer and wait with settle.
 * They compare screen text as the |-joined string that shown returns, and follow taps by building
 * the started activity with openStarted. Paging is tested by scrolling to the end or tapping More,
 * by injecting a server fault with SERVER.fault and by pull-to-refresh.
 */
package com.renvitia.mobileguide.torch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.module.network.constants.ServerApiConst;
import com.renvitia.mobileguide.mga.ui.common.main.SubActivity;
import com.renvitia.mobileguide.mga.ui.common.main.TorchMainActivity;
import com.renvitia.mobileguide.mga.ui.common.main.drawer.DrawerData;
import com.renvitia.mobileguide.mga.ui.common.main.drawer.DrawerFactory;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;


public class TorchCelebrationsTest extends TorchScreens {

    /** Opens the tab from the drawer, taps the server's newest item and returns its detail's texts. */
    private static String openDetail(DrawerData.Drawer tab, String item, String listed) throws Exception {
        return shown(openDetailScreen(tab, item, listed));
    }

    /**
     * Asserts the list's text before tapping, so a wrong order or a missing newest item fails here
     * rather than in the detail. The returned Activity is the detail built from the intent that
     * the tap started.
     */
    private static Activity openDetailScreen(DrawerData.Drawer tab, String item, String listed) throws Exception {
        TorchMainActivity main = startTorchMain();
        main.onDrawerItemClick(tab);
        settle();
        String list = shown(main);
        assertTrue(list, list.contains(listed));
        tap(main, item);
        return openStarted(main);
    }

    /**
     * Assumes the id names a RecyclerView whose adapter is already set. The count is the number of
     * bound items, not visible rows.
     */
    private static int count(Activity activity, int listId) {
        return ((RecyclerView) activity.findViewById(listId)).getAdapter().getItemCount();
    }

    @Test
    public void routePreviewListsBoardAndOpensDetail() throws Exception {
        assertEquals("Route preview: Suwon|19 Dec 2017||",
                openDetail(DrawerFactory.TR_ROUTE_PREVIEW, "Route preview: Suwon", "Day 21|Route preview: Suwon|Day 20|Route preview: Gyeongju|"));
    }

    @Test
    public void routePreviewLoadsNextPageAtTheEnd() throws Exception {
        TorchMainActivity main = startTorchMain();
        main.onDrawerItemClick(DrawerFactory.TR_ROUTE_PREVIEW);
        settle();
        // The first page from the server holds 20 items.
        assertEquals(20, count(main, R.id.preview_recyclerview));
        // scrolled to the end of the first page, the list asks the server for the next one
        NestedScrollView page = (NestedScrollView) main.findViewById(R.id.torch_relay_route_preview_data_view);
        // a next page that fails to load is asked for again at the next scroll to the end
        SERVER.fault("/torch/routePreviewList", "http:500");
        try {
            page.scrollTo(0, page.getChildAt(0).getHeight());
            settle();
        } finally {
            SERVER.fault("/torch/routePreviewList", null);
        }
        // The failed page adds nothing, and the list keeps its first 20 items.
        assertEquals(20, count(main, R.id.preview_recyclerview));
        // Scrolling back to the top and then to the end again is what triggers the retry. The last
        // page holds one item, so 20 + 1 = 21.
        page.scrollTo(0, 0);
        settle();
        page.scrollTo(0, page.getChildAt(0).getHeight());
        settle();
        assertEquals(21, count(main, R.id.preview_recyclerview));
        assertTrue(shown(main).contains("Day 2|Route preview: Jeju|Day 1|Route preview: Incheon|"));
    }

    @Test
    public void todayRelayListsStoriesAndOpensDetail() throws Exception {
        assertEquals("Today's relay in Suwon|20 Jan 2018||",
                openDetail(DrawerFactory.TR_TODAY_RELAY, "Today's relay in Suwon", "Today's relay in Suwon|20 Jan 2018|Today's relay in Gyeongju|16 Jan 2018|"));
    }

    @Test
    public void dayDetailPrevTappedBeforeTheFirstDayLoadsStaysOnIt() throws Exception {
        TorchMainActivity main = startTorchMain();
        main.onDrawerItemClick(DrawerFactory.TR_CELEBRATION_ROUTE);
        settle();
        tap(main, "Incheon");
        // the first day opens, and before its result comes back the user taps the previous-day arrow
        Activity day = Robolectric.buildActivity(SubActivity.class, Shadows.shadowOf(main).getNextStartedActivity()).setup().get();
        day.findViewById(R.id.torch_celebrations_today_route_detail_prev).performClick();
        settle();
        String shown = shown(day);
        // The day shown is still the first one, 01 Nov 2017 in Incheon, so the previous arrow did
        // not move past it.
        assertTrue(shown, shown.startsWith("01 Nov 2017|Incheon|"));
    }

    @Test
    public void liveSiteOpensDetailThatSharesTheTorchLink() throws Exception {
        Activity detail = openDetailScreen(DrawerFactory.TR_LIVE_SITE, "Live site: Gangneung celebration",
                "Live site: Gangneung celebration|05 Feb 2018|Live site: Wonju celebration|02 Feb 2018|");
        assertEquals("Live site: Gangneung celebration|05 Feb 2018||", shown(detail));

        // shareFromToolbar returns the send intent that the toolbar's share action produced.
        Intent send = shareFromToolbar(detail);
        assertEquals("Live site: Gangneung celebration", send.getStringExtra(Intent.EXTRA_SUBJECT));
        // The shared text must end with the share website URL followed by this app link encoded
        // with Uri.encode.
        String link = "mga2018torch://view?&COMPETITION_CODE=OWG2018&page=livesite&SEQ=9024";
        String text = send.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.endsWith(ServerApiConst.API_SHARE_WEBSITE_URL + Uri.encode(link)));
    }

    @Test
    public void liveSiteMoreLoadsNextPageAndPullStartsOver() throws Exception {
        TorchMainActivity main = startTorchMain();
        main.onDrawerItemClick(DrawerFactory.TR_LIVE_SITE);
        settle();
        int list = R.id.torch_celebrations_live_site_recyclerview;
        // The More layout is fetched before the taps so its visibility can be checked after each
        // one.
        View more = main.findViewById(R.id.load_more_layout);
        assertEquals(20, count(main, list));
        // Tapping More loads the second page. It holds one item (20 + 1 = 21), and since that page
        // is short, More is hidden.
        tap(main, "More");
        // the last page is short, so there is nothing more to load
        assertEquals(21, count(main, list));
        assertTrue(shown(main).contains("Live site: Jeju celebration|13 Nov 2017|Live site: Incheon celebration|01 Nov 2017|"));
        assertEquals(View.GONE, more.getVisibility());

        SwipeRefreshLayout refresh = (SwipeRefreshLayout) main.findViewById(R.id.torch_celebrations_live_site_refresh_layout);
        // Pull-to-refresh drops the extra page and reloads only the first one. This brings the
        // count back to 20, shows More again and ends the refresh spinner.
        pullToRefresh(refresh);
        assertEquals(20, count(main, list));
        assertEquals(View.VISIBLE, more.getVisibility());
        assertFalse(refresh.isRefreshing());
    }
}
