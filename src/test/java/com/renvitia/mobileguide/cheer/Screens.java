package com.renvitia.mobileguide.cheer;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.renvitia.mobileguide.mga.ui.common.main.MainActivity;
import com.renvitia.mobileguide.mga.ui.common.main.drawer.DrawerData;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/** What the tests of cheer-on and the info screens do as the user: open a drawer entry, look, tap. */
public final class Screens {

    private Screens() {
    }

    /** The main screen with a drawer entry picked (at a pager tab, or -1 for the entry's own). */
    public static MainActivity openDrawer(DrawerData.Drawer drawer, int tab) throws Exception {
        // ButterKnife's tap debouncing is process-wide; a tap at the end of an earlier test leaves its
        // re-enable on a looper that test's end dropped
        java.lang.reflect.Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener")
                .getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        if (tab >= 0) {
            main.setSelectedTabPosition(tab);
        }
        main.onDrawerItemClick(drawer);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        return main;
    }

    /** Views on the activity's window showing the text (or with it as description), once shown. */
    public static ArrayList<View> waitShown(Activity activity, String text) throws Exception {
        ArrayList<View> found = new ArrayList<>();
        long end = System.currentTimeMillis() + 15000;
        while (found.isEmpty()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("not shown: " + text);
            }
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
            found = exactly(activity.getWindow().getDecorView(), text);
        }
        return found;
    }

    public static View waitShownId(Activity activity, int id) throws Exception {
        long end = System.currentTimeMillis() + 15000;
        while (activity.findViewById(id) == null && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        return activity.findViewById(id);
    }

    public static boolean shows(Activity activity, String text) {
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        return !exactly(activity.getWindow().getDecorView(), text).isEmpty();
    }

    private static ArrayList<View> exactly(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT | View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        found.removeIf(v -> v instanceof TextView && !text.equals(((TextView) v).getText().toString())
                && !text.equals(String.valueOf(v.getContentDescription())));
        return found;
    }

    /** A tap on a shown view, taken by the nearest view that listens for taps. */
    public static void clickUp(View v) {
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        v.performClick();
    }

    static void click(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT | View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        assertTrue(text + " not shown", found.size() > 0);
        found.get(0).performClick();
    }
}
