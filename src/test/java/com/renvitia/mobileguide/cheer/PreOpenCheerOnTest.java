/*
 * Runs Cheer On in mode 201 and checks its tab pager: two pages, the tag board first and selected,
 * then the LED sign. The mode property is set when the class is initialised, so it is in place
 * before prepare applies the settings ahead of each test.
 */
package com.renvitia.mobileguide.cheer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.view.PagerAdapter;

import com.renvitia.mobileguide.AppTestSupport;
import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.customview.slidingtab.SlidingTabViewPager;
import com.renvitia.mobileguide.mga.ui.common.main.MainActivity;
import com.renvitia.mobileguide.mga.ui.common.main.drawer.DrawerFactory;
import com.renvitia.mobileguide.mga.ui.phone.cheerup.CheerOnPagerAdapter;
import com.renvitia.mobileguide.mga.ui.phone.cheerup.ledsign.LedSignFragment;
import com.renvitia.mobileguide.mga.ui.phone.cheerup.tagboard.TagBoardFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The pre-open app (mode 201): no cheer challenge before the Games, so Cheer On has two tabs. */
public class PreOpenCheerOnTest extends AppTestSupport {

    static {
        // The superclass's static block sets 200 only when the property is empty. This line runs
        // after it and replaces whatever is there with 201.
        System.setProperty("app.mode", "201");
    }

    @Test
    public void cheerOnOpensOnTagBoardWithLedSignNext() throws Exception {
        syncMasterDb(Robolectric.buildActivity(Activity.class).setup().get());
        // -1 leaves the pager on the tab the Cheer On screen picks for itself.
        MainActivity main = Screens.openDrawer(DrawerFactory.CHEER_ON, -1);
        // The pager is inspected only once this text is on the window, so the screen has finished
        // loading.
        Screens.waitShown(main, "fan_p_12");
        SlidingTabViewPager tabs = (SlidingTabViewPager) main.findViewById(R.id.cheer_tab_pager);
        PagerAdapter pages = tabs.getAdapter();
        assertEquals(2, pages.getCount());
        // The screen's own choice of tab is the first one, the tag board.
        assertEquals(0, tabs.getCurrentPosition());
        assertEquals("Tag Board", pages.getPageTitle(0));
        assertTrue(((CheerOnPagerAdapter) pages).getItem(0) instanceof TagBoardFragment);
        assertEquals("LED Sign", pages.getPageTitle(1));
        assertTrue(((CheerOnPagerAdapter) pages).getItem(1) instanceof LedSignFragment);
    }
}
