/*
 * Tests of the torch home screen in TorchMainActivity: its date-tab schedule and news, where its
 * buttons and cards lead, and the retry dialog after a server error. Navigation is checked through
 * where, which reports the current fragment's tag and the slide pager's page. tapOnHome goes back
 * home through the drawer after each tap, so every button is pressed from the home screen. Errors
 * are detected as the latest dialog being a showing AlertDialog.
 */
package com.renvitia.mobileguide.torch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.support.v7.app.AlertDialog;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.customview.datetab.DateTabViewPager;
import com.renvitia.mobileguide.mga.ui.common.main.SubActivity;
import com.renvitia.mobileguide.mga.ui.common.main.TorchMainActivity;
import com.renvitia.mobileguide.mga.ui.common.main.drawer.DrawerFactory;
import com.renvitia.mobileguide.mga.utils.FragmentFactory;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

public class TorchHomeTest extends TorchScreens {

    private static boolean errorShown() {
        // Only the most recent dialog is checked, and any dialog that is not an AlertDialog counts
        // as no error.
        Dialog d = ShadowDialog.getLatestDialog();
        return d instanceof AlertDialog && d.isShowing();
    }

    @Test
    public void torchHomeShowsScheduleAndNews() throws Exception {
        TorchMainActivity main = startTorchMain();
        String shown = shown(main);
        // the date pager opens on the server's first relay day; the news list holds its latest torch news
        assertTrue(shown, shown.contains("Oct, 2017|Today|Tue|24|Tue|31|"));
        assertTrue(shown, shown.contains("The flame lights up Gangneung|19 Nov 2017|"));
        assertFalse(errorShown());
    }

    /** The main screen's fragment and the tab its pager shows. */
    private static String where(TorchMainActivity main) {
        // For example, "TR_MAIN_CELEBRATIONS tab 1" means the celebrations fragment with the pager
        // on its second page.
        return main.getCurrentFragment().getTag() + " tab "
                + ((ViewPager) main.findViewById(R.id.id_slide_tab_view_pager)).getCurrentItem();
    }

    /** Taps the shown view as the user does. */
    private static void press(TorchMainActivity main, int id) throws Exception {
        View v = main.findViewById(id);
        // A hidden view would still accept performClick, so the assertion makes the test fail
        // where a user could not tap.
        assertTrue(v.isShown());
        v.performClick();
        settle();
    }

    /**
     * Returns where the tap led, then goes back home through the drawer so the next press starts
     * from the home screen.
     */
    private static String tapOnHome(TorchMainActivity main, int id) throws Exception {
        press(main, id);
        String went = where(main);
        main.onDrawerItemClick(DrawerFactory.TR_HOME);
        settle();
        return went;
    }

    @Test
    public void homeButtonsAndCardsGoWhereTheySay() throws Exception {
        TorchMainActivity main = startTorchMain();
        // Incheon, the first relay day in Korea, offers the day's detail and the more buttons
        ((DateTabViewPager) main.findViewById(R.id.torch_home_schedule_date_tab_pager)).setCurrentItem(2);
        settle();
        // its city page shows under the date tabs, with the day's place
        View place = findText(main.findViewById(R.id.torch_home_schedule_date_tab_pager), "Incheon City Hall Plaza");
        // A non-zero width and height show that the city page was laid out, not just marked
        // visible.
        assertTrue(place.isShown() && place.getWidth() > 0 && place.getHeight() > 0);
        press(main, R.id.torch_home_schedule_more_button_layout);
        press(main, R.id.torch_home_schedule_led_sign_button_layout);
        // The LED sign button starts SubActivity with the MAIN_CHEER_UP_LED fragment type.
        Intent led = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(SubActivity.class.getName(), led.getComponent().getClassName());
        assertEquals(FragmentFactory.FragmentType.MAIN_CHEER_UP_LED, led.getSerializableExtra("FRAGMENT_TYPE"));

        assertEquals("TR_MAIN_CELEBRATIONS tab 1", tapOnHome(main, R.id.torch_home_schedule_day_bar_show_detail_button));
        assertEquals("TR_MAIN_CELEBRATIONS tab 2", tapOnHome(main, R.id.torch_home_schedule_city_info_live_site_button));
        assertEquals("TR_MAIN_TORCH_RELAY tab 2", tapOnHome(main, R.id.torch_home_info_route_more_button_layout));
        assertEquals("TR_MAIN_TORCH_RELAY tab 1", tapOnHome(main, R.id.torch_home_info_torch_more_button));
    }

    @Test
    public void serverErrorShowsRetryDialogThatReloads() throws Exception {
        // Every request under /json/torch/ answers 503 while the activity starts, so the first
        // load fails and the error dialog appears. The fault is cleared in finally, so the retry
        // below reaches a working server.
        SERVER.fault("/json/torch/", "http:503");
        TorchMainActivity main;
        try {
            main = startTorchMain();
            assertTrue(errorShown());
        } finally {
            SERVER.fault("/json/torch/", null);
        }
        // Safe to cast, because errorShown has just confirmed the latest dialog is an AlertDialog.
        AlertDialog error = (AlertDialog) ShadowDialog.getLatestDialog();
        // The positive button reloads the home data. Afterwards the news must appear and the error
        // dialog must be gone.
        error.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        String shown = shown(main);
        assertTrue(shown, shown.contains("The flame lights up Gangneung|19 Nov 2017|"));
        assertFalse(errorShown());
    }
}
