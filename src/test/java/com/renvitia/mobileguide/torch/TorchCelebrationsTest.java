package com.renvitia.mobileguide.torch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.renvitia.mobileguide.mga.ui.common.main.TorchMainActivity;
import com.renvitia.mobileguide.mga.ui.common.main.drawer.DrawerData;
import com.renvitia.mobileguide.mga.ui.common.main.drawer.DrawerFactory;

import org.junit.Test;

public class TorchCelebrationsTest extends TorchScreens {

    /** Opens the tab from the drawer, taps the server's newest item and returns its detail's texts. */
    private static String openDetail(DrawerData.Drawer tab, String item, String listed) throws Exception {
        TorchMainActivity main = startTorchMain();
        main.onDrawerItemClick(tab);
        settle();
        String list = shown(main);
        assertTrue(list, list.contains(listed));
        tap(main, item);
        Activity detail = openStarted(main);
        return shown(detail);
    }

    @Test
    public void routePreviewListsBoardAndOpensDetail() throws Exception {
        assertEquals("Route preview: Suwon|19 Dec 2017||",
                openDetail(DrawerFactory.TR_ROUTE_PREVIEW, "Route preview: Suwon", "Day 21|Route preview: Suwon|Day 20|Route preview: Gyeongju|"));
    }

    @Test
    public void todayRelayListsStoriesAndOpensDetail() throws Exception {
        assertEquals("Today's relay in Suwon|20 Jan 2018||",
                openDetail(DrawerFactory.TR_TODAY_RELAY, "Today's relay in Suwon", "Today's relay in Suwon|20 Jan 2018|Today's relay in Gyeongju|16 Jan 2018|"));
    }

    @Test
    public void liveSiteListsSitesAndOpensDetail() throws Exception {
        assertEquals("Live site: Changwon celebration|19 Dec 2017||",
                openDetail(DrawerFactory.TR_LIVE_SITE, "Live site: Changwon celebration", "Live site: Changwon celebration|19 Dec 2017|"));
    }
}
