/*
 * Runs the torch-relay build's partners flow. A static block sets app.mode before the test builds
 * TorchMainActivity, which is also the context for the master DB sync. The test then selects the
 * relay partners drawer entry and taps the first presenting partner. It builds the detail
 * SubActivity from the recorded Intent and follows its Website button to a browser Intent.
 */
package com.renvitia.mobileguide.info;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.renvitia.mobileguide.AppTestSupport;
import com.renvitia.mobileguide.cheer.Screens;
import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.main.SubActivity;
import com.renvitia.mobileguide.mga.ui.common.main.TorchMainActivity;
import com.renvitia.mobileguide.mga.ui.common.main.drawer.DrawerFactory;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

/** The torch-relay app (mode 203), whose partners page leads with the relay's presenting partners. */
public class TorchPartnersTest extends AppTestSupport {

    static {
        // A static initializer runs when the class loads, before JUnit calls any test method, so
        // the property is already set when the activity is built.
        System.setProperty("app.mode", "203");
    }

    @Test
    public void presentingPartnerOpensItsDetailAndSite() throws Exception {
        TorchMainActivity main = Robolectric.buildActivity(TorchMainActivity.class).setup().get();
        syncMasterDb(main);
        // Selects the relay's partners entry as a drawer tap would, without laying out the drawer
        // list.
        main.onDrawerItemClick(DrawerFactory.TR_PARTNERS);
        Screens.waitShown(main, "These partners present the Olympic torch relay.");
        // the first presenting partner
        Screens.waitShownId(main, R.id.item_partners_presenting_cell_thumbnail_layout).performClick();
        Intent detail = Shadows.shadowOf(main).getNextStartedActivity();
        // Robolectric only records the started Intent, so the detail screen is built from it by
        // hand.
        SubActivity sub = Robolectric.buildActivity(SubActivity.class, detail).setup().get();
        Screens.waitShown(sub, "Runs the torchbearer programme.");
        Screens.waitShown(sub, "Website").get(0).performClick();
        // The site comes from the partner's detail data, reached through the sub screen's own
        // shadow rather than the main one.
        assertEquals("https://www.coca-cola.com", Shadows.shadowOf(sub).getNextStartedActivity().getDataString());
    }
}
