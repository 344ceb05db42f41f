/*
 * Covers the cultural program menu in three tests. The first checks the first date tab's list and
 * its keyword search. The second checks that a venue page's item opens a detail web page. The
 * third checks that the Events page's area filter narrows the list and that an event opens its
 * detail. Each test syncs the master data, opens a cultural program drawer page and waits on
 * texts. selectAll and find walk the view tree to reach date tabs or a WebView that an id lookup
 * alone cannot reach. Detail pages start as SubActivity intents, which the tests build and check
 * by the URL the WebView last loaded.
 */
package com.renvitia.mobileguide.culture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.support.v4.app.Fragment;
import android.widget.EditText;
import android.widget.Spinner;

import com.renvitia.mobileguide.AppTestSupport;
import com.renvitia.mobileguide.cheer.Screens;
import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.customview.spinner.SpinnerData;
import com.renvitia.mobileguide.mga.ui.common.main.MainActivity;
import com.renvitia.mobileguide.mga.ui.common.main.SubActivity;
import com.renvitia.mobileguide.mga.ui.common.main.drawer.DrawerFactory;
import com.renvitia.mobileguide.mga.ui.phone.culturalprogram.CulturalEventsFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.TimeZone;

public class CulturalProgramTest extends AppTestSupport {

    @Test
    public void firstDateTabListsThatDaysItemsAndKeywordSearchShowsOnlyMatches() throws Exception {
        // the device's zone outside Korea's, while the tabs' days are Korea's
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        syncMasterDb(Robolectric.buildActivity(Activity.class).setup().get());
        MainActivity main = Screens.openDrawer(DrawerFactory.CULTURAL_PROGRAM, 0);
        // the first date tab (Fri 9) at the PyeongChang plaza (the first page) lists the two items running from the 9th
        Screens.waitShown(main, "Search");
        // The first tab must be the selected one and the Today label must be shown, so the list
        // checked below is that day's list.
        assertEquals(0, ((TabLayout) main.findViewById(R.id.cultural_program_base_sub_date_tab)).getSelectedTabPosition());
        assertTrue(main.findViewById(R.id.cultural_program_base_sub_today_text).isShown());
        View plaza = main.findViewById(R.id.cultural_program_base_sub_recycler);
        // Both items must appear before the search, so the drone show's later disappearance comes
        // from the keyword and not from a slow load.
        waitUntil(() -> findText(plaza, "Opening night concert") != null && findText(plaza, "Drone light show") != null);
        ((EditText) main.findViewById(R.id.cultural_program_base_sub_search_edit_text)).setText("concert");
        main.findViewById(R.id.cultural_program_base_sub_search_button).performClick();
        // The search narrows the list: the test waits for the item that does not match to go, then
        // checks that the match is still there.
        waitUntil(() -> findText(plaza, "Drone light show") == null);
        assertNotNull(findText(plaza, "Opening night concert"));
    }

    @Test
    public void gangneungParkItemOpensVenueDetailPage() throws Exception {
        syncMasterDb(Robolectric.buildActivity(Activity.class).setup().get());
        MainActivity main = Screens.openDrawer(DrawerFactory.CULTURAL_PROGRAM, 1);
        Screens.waitShown(main, "Search");
        // each venue page on the first day of the Games; the Gangneung page comes second
        selectAll(main.getWindow().getDecorView(), 1);
        // Two rows with this title are expected, one per venue page, and the second one is tapped.
        waitUntil(() -> Screens.waitShown(main, "Drone light show").size() == 2);
        Screens.clickUp(Screens.waitShown(main, "Drone light show").get(1));
        Intent detail = Shadows.shadowOf(main).getNextStartedActivity();
        SubActivity sub = Robolectric.buildActivity(SubActivity.class, detail).setup().get();
        // Idling the main looper lets the detail fragment load its page before the WebView's last
        // URL is read.
        ShadowLooper.idleMainLooper();
        WebView web = find(sub.getWindow().getDecorView(), WebView.class);
        // Only the prefix is checked, and the URL actually loaded serves as the failure message.
        assertTrue(Shadows.shadowOf(web).getLastLoadedUrl(),
                Shadows.shadowOf(web).getLastLoadedUrl().startsWith(SERVER.baseUrl() + "/culture/venueCultureDetail?"));
    }

    @Test
    public void eventsTabListsKoreaEventsByAreaAndOpensOnesDetailPage() throws Exception {
        syncMasterDb(Robolectric.buildActivity(Activity.class).setup().get());
        MainActivity main = Screens.openDrawer(DrawerFactory.CULTURAL_PROGRAM, 1);
        Screens.clickUp(Screens.waitShown(main, "Events").get(0));
        Screens.waitShown(main, "Lantern festival (Gangwon)");
        Screens.waitShown(main, "Snow festival (Busan)");
        // the area picker under its "All" title: Seoul lists only Seoul's events
        Fragment events = main.getCurrentFragment().getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CulturalEventsFragment).findFirst().get();
        // the Events page has no date tabs: no month line, tab bar or "Today"
        for (int id : new int[] {R.id.cultural_program_base_sub_month_text, R.id.cultural_program_base_sub_date_tab,
                R.id.cultural_program_base_sub_today_text}) {
            // Each date-tab view must be present in the events fragment but not shown; a view that
            // was absent would fail with a NullPointerException rather than an assertion.
            assertFalse(events.getView().findViewById(id).isShown());
        }
        // The spinner is looked up within the events fragment's view, because the other pages in
        // the activity use the same cultural_program_base_sub ids.
        Spinner areas = (Spinner) events.getView().findViewById(R.id.cultural_program_base_sub_spinner);
        assertEquals("All", ((SpinnerData) areas.getSelectedItem()).getItem());
        // The wait for the Gangwon event to disappear shows that the new area filter has been
        // applied before the Seoul rows are checked.
        areas.setSelection(3);
        waitUntil(() -> !Screens.shows(main, "Lantern festival (Gangwon)"));
        Screens.waitShown(main, "Folk village fair (Seoul)");
        Screens.clickUp(Screens.waitShown(main, "Traditional music night (Seoul)").get(0));
        Intent detail = Shadows.shadowOf(main).getNextStartedActivity();
        SubActivity sub = Robolectric.buildActivity(SubActivity.class, detail).setup().get();
        ShadowLooper.idleMainLooper();
        WebView web = find(sub.getWindow().getDecorView(), WebView.class);
        // The exact URL carries the chosen event's board sequence and object code as query
        // parameters.
        assertEquals(SERVER.baseUrl() + "/culture/koreaCultureDetail?boardSeq=6102&objectCode=KOREA_CULTURE",
                Shadows.shadowOf(web).getLastLoadedUrl());
    }

    /**
     * Recurses depth-first and selects tab day on every TabLayout with the date-tab id, skipping
     * all other views. getTabAt gives null for a day past the last tab, which would throw here.
     */
    private static void selectAll(View v, int day) {
        if (v instanceof TabLayout && v.getId() == R.id.cultural_program_base_sub_date_tab) {
            ((TabLayout) v).getTabAt(day).select();
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                selectAll(((ViewGroup) v).getChildAt(i), day);
            }
        }
    }

    /**
     * Depth-first search that returns the first view, the root included, that is an instance of
     * type, or null when there is none. The instanceof check in the loop stops the descent at leaf
     * views.
     */
    private static <T> T find(View v, Class<T> type) {
        if (type.isInstance(v)) {
            return type.cast(v);
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            T t = find(((ViewGroup) v).getChildAt(i), type);
            if (t != null) {
                return t;
            }
        }
        return null;
    }
}
