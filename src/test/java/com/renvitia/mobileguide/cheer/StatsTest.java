/*
 * Checks that the first item on the cheer-on drawer page opens the cheer statistics screen. The
 * tap starts a SubActivity whose intent names the challenge-status fragment, and an activity built
 * from that same intent lists the server's countries.
 */
package com.renvitia.mobileguide.cheer;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import com.renvitia.mobileguide.AppTestSupport;
import com.renvitia.mobileguide.mga.ui.common.main.MainActivity;
import com.renvitia.mobileguide.mga.ui.common.main.SubActivity;
import com.renvitia.mobileguide.mga.ui.common.main.drawer.DrawerFactory;
import com.renvitia.mobileguide.mga.utils.FragmentFactory;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

public class StatsTest extends AppTestSupport {

    @Test
    public void liveNowTopOpensCheerStats() throws Exception {
        // Every test in these files syncs the master data through a plain Activity before it opens
        // any app screen.
        syncMasterDb(Robolectric.buildActivity(Activity.class).setup().get());
        MainActivity main = Screens.openDrawer(DrawerFactory.CHEER_ON, 0);
        Screens.clickUp(Screens.waitShown(main, "Cheer stats by country and sport").get(0));
        // The stats do not open in place: the tap starts an activity, which the test takes from
        // the shadow's queue and then builds itself.
        Intent stats = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(FragmentFactory.FragmentType.MAIN_CHEER_ON_CHEER_CHALLENGE_STATUS, stats.getSerializableExtra("FRAGMENT_TYPE"));
        SubActivity sub = Robolectric.buildActivity(SubActivity.class, stats).setup().get();
        // the server's countries with their cheers, most cheers first
        Screens.waitShown(sub, "Canada");
        Screens.waitShown(sub, "Germany");
    }
}
