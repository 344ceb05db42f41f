/*
 * Drives the home screen with the device clock set inside the Games period. The tests cover the
 * live-now card and the medal table in the top pager, and live now reloading only once its data is
 * ten minutes old. A third test shows the empty page when the live-now feed fails. Each test fixes
 * the clock before syncing the master data and building MainActivity. The floating button flips
 * the top between live now and medals, with looper time advanced after each tap.
 */
package com.renvitia.mobileguide.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renvitia.mobileguide.AppTestSupport;
import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.module.network.NetworkManager;
import com.renvitia.mobileguide.mga.module.network.model.request.ReqCheerChallengeRegElement;
import com.renvitia.mobileguide.mga.ui.common.main.MainActivity;
import com.renvitia.mobileguide.mga.ui.common.result.fragment.MedalsFragment;
import com.renvitia.mobileguide.mga.utils.FragmentFactory;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.HashMap;

/**
 * Home in the Games period. The app tells it by comparing the device's date (TimeUtil reads
 * System.currentTimeMillis) with the server's open and close dates; the device clock here is the
 * host's (Robolectric's SystemClock), which TimeUtil reads once the host instruments it; so does
 * HomeFixedFragment, which times its reloads by it.
 */
@Config(instrumentedPackages = {"com.renvitia.mobileguide.mga.utils.TimeUtil",
        "com.renvitia.mobileguide.mga.ui.phone.home.HomeFixedFragment"})
public class HomeGamesPeriodTest extends AppTestSupport {

    @Test
    public void liveNowCardOpensItsResultAndMedalTableOpensMedals() throws Exception {
        SystemClock.setCurrentTimeMillis(1518663600000L); // 15 Feb 2018, 12:00 in PyeongChang
        syncMasterDb(Robolectric.buildActivity(Activity.class).setup().get());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup top = (ViewGroup) activity.findViewById(R.id.home_top_viewpager);
        waitUntil(() -> findText(top, "Men's 1500m Final A") != null);

        // The top pager's first child is the live-now card; its tap starts the result screen with
        // the live event as a serialized map under LIVE_NOW.
        top.getChildAt(0).performClick();
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(FragmentFactory.FragmentType.SUB_RESULT, next.getSerializableExtra("FRAGMENT_TYPE"));
        HashMap<?, ?> live = (HashMap<?, ?>) next.getSerializableExtra("LIVE_NOW");
        assertEquals("STKM1500M-------------FNL-000100--", live.get("eventUnit"));

        // The floating button turns the top to medals, and 300 ms of looper time lets that change
        // run before the medal layout is searched for.
        activity.findViewById(R.id.home_fixed_floating_button_layout).performClick();
        Shadows.shadowOf(activity.getMainLooper()).idleFor(Duration.ofMillis(300));
        // Waits for both the medal layout and a country row, so the table has its data before it
        // is tapped.
        waitUntil(() -> top.findViewById(R.id.medal_layout) != null && findText(top, "NOR") != null);
        View medals = top.findViewById(R.id.medal_layout);
        medals.performClick();
        ShadowLooper.idleMainLooper();
        // The medal table opens inside the main activity as a MedalsFragment, not as a new
        // activity.
        assertNotNull(activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MedalsFragment).findFirst().orElse(null));
    }

    @Test
    public void liveNowReloadsOnceTenMinutesOldAndCheerTextOpensCheerOn() throws Exception {
        SystemClock.setCurrentTimeMillis(1518663600000L); // 15 Feb 2018, 12:00 in PyeongChang
        syncMasterDb(Robolectric.buildActivity(Activity.class).setup().get());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView cheers = (TextView) activity.findViewById(R.id.item_home_title_text);
        // The text is read only once it carries its label, so the number parsed later is the
        // loaded total.
        waitUntil(() -> cheers.getText().toString().startsWith("Total cheers: "));
        String shown = cheers.getText().toString();
        // another fan cheers
        NetworkManager.INSTANCE.getNetworkService("/cheer/").cheerChallengeReg(
                new ReqCheerChallengeRegElement("OWG2018", "", "", "", "", "Go!", "", "")).blockingFirst();

        View fab = activity.findViewById(R.id.home_fixed_floating_button_layout);
        flip(fab); // medals
        flip(fab); // live now again, within 10 minutes: what it has
        // A real sleep is used because an answer from the server would come on another thread. The
        // looper is then idled so any such answer would be on screen before the check that nothing
        // changed.
        Thread.sleep(500); // time for a reload's answer to come
        ShadowLooper.idleMainLooper();
        assertEquals(shown, cheers.getText().toString());
        // Ten minutes of main-looper time pass, so the next return to live now must fetch again.
        Shadows.shadowOf(activity.getMainLooper()).idleFor(Duration.ofMinutes(10));
        flip(fab);
        flip(fab); // 10 minutes on: reloaded
        waitUntil(() -> !shown.equals(cheers.getText().toString()));
        // Splitting on runs of non-digits turns "Total cheers: 42" into an empty first element and
        // "42", so index 1 holds the count.
        int total = Integer.parseInt(shown.split("\\D+")[1]);
        // startsWith leaves room for any text after the number.
        assertTrue(cheers.getText().toString().startsWith("Total cheers: " + (total + 1)));

        activity.findViewById(R.id.cheer_layout).performClick();
        ShadowLooper.idleMainLooper();
        // The cheer text opens the cheer-on menu in place, on its first page.
        assertEquals("MAIN_CHEER_ON", shownTag(activity));
        assertEquals(0, ((ViewPager) activity.findViewById(R.id.id_slide_tab_view_pager)).getCurrentItem()); // live now
    }

    @Test
    public void liveNowServerErrorShowsTheEmptyPage() throws Exception {
        SystemClock.setCurrentTimeMillis(1518663600000L); // 15 Feb 2018, 12:00 in PyeongChang
        syncMasterDb(Robolectric.buildActivity(Activity.class).setup().get());
        // Makes the test server fail the live-now feed; the finally block clears the fault so that
        // other tests get the normal feed.
        SERVER.fault("/json/cheer/result/liveNow.json", "500");
        try {
            // The activity is built inside the try, so the fault is cleared even if the wait times
            // out.
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            ViewGroup top = (ViewGroup) activity.findViewById(R.id.home_top_viewpager);
            waitUntil(() -> findText(top, "There are no live events right now.") != null);
        } finally {
            SERVER.fault("/json/cheer/result/liveNow.json", null);
        }
    }

    /** A tap on the floating button, then its turn. */
    private static void flip(View fab) {
        fab.performClick();
        // Idles the looper of the button's own context for 300 ms, so the switch finishes before
        // the next tap or check.
        Shadows.shadowOf(fab.getContext().getMainLooper()).idleFor(Duration.ofMillis(300));
    }
}
