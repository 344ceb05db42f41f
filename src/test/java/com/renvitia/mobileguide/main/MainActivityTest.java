/*
 * Tests the main screen: the drawer's two tabs and footer, the Olympic/Paralympic switch,
 * notification launches, and the day counter. start builds MainActivity and syncs the master DB.
 * openEachEntry and shownRow drive the drawer RecyclerView by scrolling, forcing a layout pass and
 * tapping rows, then read the shown fragment's tag through shownTag. Two tests set
 * CompetitionHelper to Paralympic, so restoreMode sets it back after every test. The clock tests
 * move Robolectric's SystemClock and cycle pause and resume before reading the counter again.
 */
package com.renvitia.mobileguide.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.facebook.react.ReactRootView;
import com.renvitia.mobileguide.AppTestSupport;
import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.common.constants.BuildConst;
import com.renvitia.mobileguide.mga.ui.common.main.MainActivity;
import com.renvitia.mobileguide.mga.ui.common.main.SubActivity;
import com.renvitia.mobileguide.mga.ui.common.main.TorchMainActivity;
import com.renvitia.mobileguide.mga.utils.CompetitionHelper;
import com.renvitia.mobileguide.mga.utils.FragmentFactory;
import com.renvitia.mobileguide.mga.utils.PreferenceHelper;
import com.renvitia.mobileguide.mga.utils.TimeUtil;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;

public class MainActivityTest extends AppTestSupport {

    @After
    public void restoreMode() {
        // The competition switch test and the clock-change test leave the competition set to
        // Paralympic, and the other tests expect Olympic.
        CompetitionHelper.INSTANCE.setCompetition(true);
    }

    /** The main screen as the intro opens it, in the app mode of the test-helper settings. */
    static MainActivity start() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The sync runs after setup, with the built main screen as its context.
        syncMasterDb(main);
        return main;
    }

    @Test
    public void fullMenuDrawerOpensEachEntrysScreen() throws Exception {
        MainActivity main = start();
        // The home fragment is shown before any drawer tap.
        assertEquals("MAIN_HOME", shownTag(main));
        // The first tab lists ten entries, and the last two of them also appear on the spectators
        // tab's list.
        assertEquals(Arrays.asList("MAIN_SCHEDULE_RESULTS", "MAIN_MEDALS", "MAIN_SPORTS", "MAIN_ATHLETES_TEAMS",
                "MAIN_COUNTRIES", "MAIN_NEWS_MAIN", "MAIN_VENUES", "MAIN_CHEER_ON", "MAIN_PARTNERS", "MAIN_LINKS"),
                openEachEntry(main));
        // Switches the drawer list to the spectators tab, whose entries are collected in the same
        // way.
        main.findViewById(R.id.main_drawer_tab_spectators_layout).performClick();
        // An always-true condition is used here only to let the tap's pending work run before the
        // list is read again.
        waitUntil(() -> true);
        assertEquals(Arrays.asList("MAIN_CULTURAL_PROGRAM", "MAIN_TOUR_GUIDE", "MAIN_TRANSPORT",
                "MAIN_ACCOMODATION", "MAIN_TICKETS", "MAIN_STORE", "MAIN_PARTNERS", "MAIN_LINKS"),
                openEachEntry(main));
    }

    @Test
    public void drawerFooterSwitchesToTheTorchApp() throws Exception {
        MainActivity main = start();
        RecyclerView list = (RecyclerView) main.findViewById(R.id.main_drawer_list);
        // The footer is the list's last row, so shownRow brings it into layout before its
        // torch-relay area is tapped.
        shownRow(list, list.getAdapter().getItemCount() - 1).findViewById(R.id.item_main_drawer_footer_torch_relay_layout)
                .performClick();
        waitUntil(() -> true);
        assertEquals(TorchMainActivity.class.getName(),
                Shadows.shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // After the switch, the build-constant flag for the torch relay reads true.
        assertTrue(BuildConst.IS_TORCH_RELAY);
    }

    @Test
    public void competitionSwitchChangesCodeAndTheme() throws Exception {
        MainActivity main = start();
        TextView switchText = (TextView) main.findViewById(R.id.main_drawer_change_competition_button);
        // Before the switch, the button offers the Paralympics; after it, the button offers the
        // Olympics and the code becomes PWG2018.
        assertEquals(main.getString(R.string.main_drawer_switch_paralympic), switchText.getText().toString());
        main.findViewById(R.id.main_drawer_change_competition_layout).performClick();
        waitUntil(() -> true);
        assertFalse(CompetitionHelper.INSTANCE.isOlympic());
        assertEquals("PWG2018", PreferenceHelper.INSTANCE.getCurCompCode());
        assertEquals(main.getString(R.string.main_drawer_switch_olympic), switchText.getText().toString());
        // The switch returns to the home fragment.
        assertEquals("MAIN_HOME", shownTag(main));
    }

    @Test
    public void notificationExtrasShowNewsAndOpenTheirScreenInSub() throws Exception {
        Intent launch = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("IS_FROM_NOTIFICATION", true)
                .putExtra("FRAGMENT_TYPE", FragmentFactory.FragmentType.SUB_NEWS_DETAIL)
                .putExtra("NEWS_ID", "N1");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        waitUntil(() -> true);
        // The main screen shows the news hub and starts the detail on top in SubActivity. The
        // FRAGMENT_TYPE and NEWS_ID extras are carried over unchanged.
        assertEquals("MAIN_NEWS_MAIN", shownTag(main));
        Intent sub = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(SubActivity.class.getName(), sub.getComponent().getClassName());
        assertEquals(FragmentFactory.FragmentType.SUB_NEWS_DETAIL, sub.getSerializableExtra("FRAGMENT_TYPE"));
        assertEquals("N1", sub.getStringExtra("NEWS_ID"));
    }

    @Test
    public void resultPushExtrasOpenTheDynamicResultWithThePushsValues() throws Exception {
        // Grants the overlay-drawing permission before the launch that opens the React result
        // screen.
        ShadowSettings.setCanDrawOverlays(true);
        Bundle fcm = new Bundle(); // a result push's data, as the intro passes it on
        fcm.putString("screen", "ResultComponent");
        fcm.putString("rsc", "ALPWSUPERG------------FNL-000100--");
        fcm.putString("discipline", "ALP");
        fcm.putString("template", "ALP");
        fcm.putString("status", "FINISHED");
        Intent launch = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("IS_FROM_NOTIFICATION", true).putExtra("IS_FROM_RMA", true)
                .putExtra("FRAGMENT_TYPE", FragmentFactory.FragmentType.SUB_DYNAMIC_RESULT).putExtra("FCM", fcm);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        waitUntil(() -> true);
        assertEquals("MAIN_HOME", shownTag(main)); // not the news a news push shows
        Intent sub = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(SubActivity.class.getName(), sub.getComponent().getClassName());

        // The result screen is a ReactRootView; the test checks only which JS module it runs and
        // the props it is given, not the rendered result.
        SubActivity result = Robolectric.buildActivity(SubActivity.class, sub).setup().get();
        ReactRootView root = (ReactRootView) result.findViewById(R.id.base_react_root);
        assertEquals("ResultComponent", root.getJSModuleName());
        // The push values arrive as a serializable map under values. The rsc key comes back as
        // eventUnit, while status keeps its name.
        HashMap<?, ?> values = (HashMap<?, ?>) root.getAppProperties().getSerializable("values");
        assertEquals("ALPWSUPERG------------FNL-000100--", values.get("eventUnit"));
        assertEquals("FINISHED", values.get("status"));
    }

    /** TimeUtil reads the device clock, here Robolectric's once the host instruments it (see HomeGamesPeriodTest). */
    @Test
    @Config(instrumentedPackages = "com.renvitia.mobileguide.mga.utils.TimeUtil")
    public void drawerCountsTheDaysToAndOfTheGamesAndItsSocialLinksOpenTheirPages() throws Exception {
        SystemClock.setCurrentTimeMillis(1517108400000L); // 28 Jan 2018, 12:00 in PyeongChang
        syncMasterDb(Robolectric.buildActivity(Activity.class).setup().get());
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        TextView dDay = (TextView) main.findViewById(R.id.main_drawer_d_day_text);
        // The counter shows the days left before the opening, here twelve.
        assertEquals("D- 12", dDay.getText().toString());
        SystemClock.setCurrentTimeMillis(1518145200000L); // 9 Feb, the opening day
        // Cycling pause and resume is what the test relies on to make the counter recount from the
        // new clock.
        controller.pause().resume();
        assertEquals("D", dDay.getText().toString());
        SystemClock.setCurrentTimeMillis(1518404400000L); // 12 Feb
        controller.pause().resume();
        // Three days after the opening day reads D3, so the opening day itself counts as zero and
        // shows plain D.
        assertEquals("D3", dDay.getText().toString());

        RecyclerView list = (RecyclerView) main.findViewById(R.id.main_drawer_list);
        List<String> opened = new ArrayList<>();
        // The six footer icons are tapped in array order, so the expected list below follows the
        // same order.
        for (int icon : new int[] {R.id.item_main_drawer_footer_sns_facebook_icon, R.id.item_main_drawer_footer_sns_twitter_icon,
                R.id.item_main_drawer_footer_sns_instragram_icon, R.id.item_main_drawer_footer_sns_youtube_icon,
                R.id.item_main_drawer_footer_sns_weibo_icon, R.id.item_main_drawer_footer_sns_flickr_icon}) {
            // Each pass looks up the footer row again, because its view may be rebound after the
            // previous tap.
            shownRow(list, list.getAdapter().getItemCount() - 1).findViewById(icon).performClick();
            ShadowLooper.idleMainLooper(); // the icons take taps again
            Intent link = Shadows.shadowOf(main).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, link.getAction());
            opened.add(link.getDataString());
        }
        assertEquals(Arrays.asList("https://www.facebook.com/RenviTia", "https://www.twitter.com/RenviTia",
                "https://www.instagram.com/RenviTia/", "https://www.youtube.com/user/RenviTia",
                "http://www.weibo.com/renvitia", "https://www.flickr.com/photos/renvitia_kr"), opened);
    }

    /** In the device's own zone (time zone setting 0), whose clocks go forward on 11 March 2018. */
    @Test
    @Config(instrumentedPackages = "com.renvitia.mobileguide.mga.utils.TimeUtil")
    public void drawerCountsWholeDaysOverTheDevicesClockChange() throws Exception {
        // The JVM default zone is saved so the finally can restore it for the tests that follow.
        TimeZone device = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"));
        try {
            SystemClock.setCurrentTimeMillis(1520870400000L); // 12 Mar 2018, 12:00 in New York
            syncMasterDb(Robolectric.buildActivity(Activity.class).setup().get());
            CompetitionHelper.INSTANCE.setCompetition(false); // the Paralympics opened on 9 Mar
            // Setting 0 makes the app count in the device zone set just above. The finally sets it
            // back to 1.
            TimeUtil.INSTANCE.resetAppTimeZone(0);
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            // Counted in the device zone across the clock change, three calendar days after the
            // Paralympic opening must still read D3.
            assertEquals("D3", ((TextView) main.findViewById(R.id.main_drawer_d_day_text)).getText().toString());
        } finally {
            TimeUtil.INSTANCE.resetAppTimeZone(1);
            TimeZone.setDefault(device);
        }
    }

    /** Taps each entry of the drawer list in turn; returns the tags of the screens shown. */
    public static List<String> openEachEntry(FragmentActivity activity) throws Exception {
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.main_drawer_list);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Rows without the normal name view, such as headers and the footer, are skipped. The
            // result holds only the tags of the tappable entries, in list order.
            View name = shownRow(list, i).findViewById(R.id.item_main_drawer_normal_name_text);
            if (name != null) {
                name.performClick();
                waitUntil(() -> true);
                // The tag is read after the tap's pending work has run, so it is the fragment the
                // tap opened.
                shown.add(shownTag(activity));
            }
        }
        return shown;
    }

    /** The drawer list's row at the position, scrolled to and laid out. */
    static View shownRow(RecyclerView list, int position) {
        // Scrolling alone does not bind a row without a layout pass in Robolectric. The list is
        // therefore measured and laid out at an exact 480 by 4000 pixels, tall enough to bind the
        // target row.
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        // findViewHolderForAdapterPosition returns null if the row is still not laid out, and then
        // itemView throws a NullPointerException.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
