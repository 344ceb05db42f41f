/*
 * Checks the LED sign part of Cheer On and its toolbar title. A sign is made in the editor
 * activity, and the editor's result is fed to LedSignFragment by hand, twice. The sign is then
 * played in LedSignPlayActivity. The fragment lives among the child fragments of the main screen's
 * current fragment, so findLed looks it up there after the pager has made it. The editor and
 * player activities are built by the test from the intents the main screen recorded, since
 * Robolectric does not start them.
 */
package com.renvitia.mobileguide.cheer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.renvitia.mobileguide.AppTestSupport;
import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.main.MainActivity;
import com.renvitia.mobileguide.mga.ui.common.main.SubActivity;
import com.renvitia.mobileguide.mga.ui.common.main.drawer.DrawerFactory;
import com.renvitia.mobileguide.mga.ui.phone.cheerup.ledsign.LedSignFragment;
import com.renvitia.mobileguide.mga.ui.phone.cheerup.ledsign.LedSignPlayActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public class LedSignTest extends AppTestSupport {

    @Test
    public void signSavedTwiceIsKeptOnceAndPlays() throws Exception {
        syncMasterDb(Robolectric.buildActivity(Activity.class).setup().get());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The tab is chosen before the drawer click so that Cheer On opens on tab 2, the LED sign
        // page.
        main.setSelectedTabPosition(2);
        main.onDrawerItemClick(DrawerFactory.CHEER_ON);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        // The fragment can be attached before its view exists, so the wait covers both.
        waitUntil(() -> findLed(main) != null && findLed(main).getView() != null);
        LedSignFragment led = findLed(main);
        RecyclerView list = led.getView().findViewById(R.id.led_sign_list_recycler);
        // With no sign saved, the list holds only its header row.
        assertEquals(1, list.getAdapter().getItemCount());

        // "new sign" header opens the editor; the user types, applies and saves
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        ShadowActivity shadowMain = Shadows.shadowOf(main);
        Intent editIntent = shadowMain.getNextStartedActivityForResult().intent;
        ActivityController<SubActivity> edit = Robolectric.buildActivity(SubActivity.class, editIntent).setup();
        ShadowLooper.idleMainLooper();
        View root = edit.get().getWindow().getDecorView();
        ((EditText) root.findViewById(R.id.led_sign_edit_message_edit_text)).setText("GO\nTEAM");
        root.findViewById(R.id.led_sign_edit_message_apply_button).performClick();
        Screens.click(root, "Save");
        Intent result = Shadows.shadowOf(edit.get()).getResultIntent();
        // 101 is the result code the save gives; with request code 100 it is what onActivityResult
        // handles below.
        assertEquals(101, Shadows.shadowOf(edit.get()).getResultCode());

        // header, the sign, footer - the second save of the same sign adds nothing
        led.onActivityResult(100, 101, result);
        led.onActivityResult(100, 101, result);
        // Three rows: the header, the one sign and the footer.
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals(View.GONE, led.getView().findViewById(R.id.led_sign_empty_view).getVisibility());

        // A short idle lets the list rebind after the change, so position 1 has a view holder to
        // tap.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        // The player is started as a plain activity, not for a result.
        Intent play = shadowMain.getNextStartedActivity();
        assertEquals(LedSignPlayActivity.class.getName(), play.getComponent().getClassName());
        LedSignPlayActivity player = Robolectric.buildActivity(LedSignPlayActivity.class, play).setup().get();
        ShadowLooper.idleMainLooper();
        ArrayList<View> shown = new ArrayList<>();
        player.getWindow().getDecorView().findViewsWithText(shown, "GO TEAM", View.FIND_VIEWS_WITH_TEXT);
        assertTrue(shown.size() > 0);
        // the sign's background colour fills the screen
        assertEquals(player.findViewById(android.R.id.content).getHeight(), player.findViewById(R.id.led_sign_play_bg).getHeight());
    }

    /**
     * Native graphics give real text measurement, which the title's shrinking depends on.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void toolbarTitleShrunkForALongTitleGrowsBackForTheShortOne() throws Exception {
        syncMasterDb(Robolectric.buildActivity(Activity.class).setup().get());
        MainActivity main = Screens.openDrawer(DrawerFactory.CHEER_ON, 2);
        String shortTitle = main.getString(R.string.cheer_on_toolbar_title);
        // The title is found by its shown text; if the title reads otherwise, findText returns
        // null and getTextSize throws.
        TextView title = (TextView) findText(main.getWindow().getDecorView(), shortTitle);
        float fullSize = title.getTextSize();
        main.getCurrentFragment().setToolbarTitle("Cheer on every athlete of the PyeongChang 2018 Olympic and Paralympic Winter Games");
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertTrue(title.getTextSize() < fullSize);
        main.getCurrentFragment().setToolbarTitle(shortTitle);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        // A delta of 0 requires the size to come back exactly, not just close.
        assertEquals(fullSize, title.getTextSize(), 0f);
    }

    /**
     * Returns null until the current fragment's pager has added the LED sign page.
     */
    private static LedSignFragment findLed(MainActivity main) {
        for (Fragment f : main.getCurrentFragment().getChildFragmentManager().getFragments()) {
            if (f instanceof LedSignFragment) {
                return (LedSignFragment) f;
            }
        }
        return null;
    }
}
