/*
 * Checks result screens built on React Native views and how JavaScript changes them. A SubActivity
 * or the main screen is started with a result fragment type and extras, and the test reads the
 * ReactRootView shown for its module name and app properties. The RMANative module, fetched from
 * the application's React instance manager, is then called as JavaScript would call it to stack,
 * replace or retitle screens. The main looper is idled after each call so the scheduled fragment
 * changes have run. Overlay permission is set through ShadowSettings in each test, because a
 * missing permission diverts the start to the system settings.
 */
package com.renvitia.mobileguide.results;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.react.ReactRootView;
import com.facebook.react.bridge.JavaOnlyMap;
import com.renvitia.mobileguide.AppTestSupport;
import com.renvitia.mobileguide.mga.BaseApplication;
import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.module.reactnative.module.RmaNativeModule;
import com.renvitia.mobileguide.mga.ui.common.main.MainActivity;
import com.renvitia.mobileguide.mga.ui.common.main.SubActivity;
import com.renvitia.mobileguide.mga.ui.common.main.drawer.DrawerFactory;
import com.renvitia.mobileguide.mga.utils.FragmentFactory;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;

import java.util.HashMap;

public class ResultScreenTest extends AppTestSupport {

    @Test
    public void liveResultStartsItsComponentAndAddScreenStacksAnother() throws Exception {
        syncMasterDb(Robolectric.buildActivity(Activity.class).setup().get());
        // Overlay drawing is allowed, so the screen goes straight to its component without the
        // permission detour tested below.
        ShadowSettings.setCanDrawOverlays(true);
        // The live-event map must reach the React view unchanged: the root's values property is
        // asserted equal to it.
        HashMap<String, String> live = new HashMap<>();
        live.put("discipline", "CUR");
        live.put("eventUnit", "CURMTEAM4-------------------------");
        live.put("template", "CUR");
        live.put("status", "RUNNING");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SubActivity.class)
                .putExtra("FRAGMENT_TYPE", FragmentFactory.FragmentType.SUB_RESULT).putExtra("LIVE_NOW", live);
        SubActivity activity = Robolectric.buildActivity(SubActivity.class, intent).setup().get();

        ReactRootView root = (ReactRootView) activity.findViewById(R.id.base_react_root);
        assertEquals("ResultComponent", root.getJSModuleName());
        assertEquals(live, root.getAppProperties().getSerializable("values"));
        // Besides values, a fixed Project property is put into the app properties.
        assertEquals("pye_ow", root.getAppProperties().getString("Project"));

        JavaOnlyMap athlete = new JavaOnlyMap();
        athlete.putString("athlete", "1234567");
        // The module is fetched by the name JavaScript uses, so calls here take the same path as
        // calls made from a component.
        RmaNativeModule module = (RmaNativeModule) BaseApplication.getReactNativeHost().getReactInstanceManager().getNativeModule("RMANative");
        module.addScreen("AthleteDetailComponent", athlete);
        // Idling the main looper runs the work that addScreen scheduled, so the new fragment and
        // its own root view are in place before they are read.
        ShadowLooper.idleMainLooper();
        ReactRootView added = (ReactRootView) activity.getCurrentFragment().getView().findViewById(R.id.base_react_root);
        assertEquals("AthleteDetailComponent", added.getJSModuleName());
        // The JavaOnlyMap passed to addScreen arrives in the new root view as a HashMap under
        // values.
        assertEquals("1234567", ((HashMap) added.getAppProperties().getSerializable("values")).get("athlete"));
        assertTrue(activity.hasFragmentStack());
    }

    @Test
    public void overlayPermissionIsAskedForAndConfirmRetriesTheStart() throws Exception {
        // With overlay drawing refused, the screen first starts the system overlay-permission
        // settings for a result instead of the component.
        ShadowSettings.setCanDrawOverlays(false);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SubActivity.class)
                .putExtra("FRAGMENT_TYPE", FragmentFactory.FragmentType.SUB_DYNAMIC_RESULT)
                .putExtra("nameComponent", "MedalsComponent");
        SubActivity activity = Robolectric.buildActivity(SubActivity.class, intent).setup().get();
        Intent settings = Shadows.shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, settings.getAction());

        // The settings result is cancelled, and permission is granted only afterwards. The
        // dialog's positive button then retries the start, which now succeeds.
        Shadows.shadowOf(activity).receiveResult(settings, Activity.RESULT_CANCELED, null);
        ShadowSettings.setCanDrawOverlays(true);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        ReactRootView root = (ReactRootView) activity.findViewById(R.id.base_react_root);
        // The requested MedalsComponent is shown as MedalsStandingsComponent, so the screen maps
        // the requested name to the component it actually starts.
        assertEquals("MedalsStandingsComponent", root.getJSModuleName());
    }

    @Test
    public void jsSetsTheToolbarTitleAndChangeScreenReplacesTheStackedScreens() throws Exception {
        syncMasterDb(Robolectric.buildActivity(Activity.class).setup().get());
        ShadowSettings.setCanDrawOverlays(true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The sports drawer item gives main a React-based first-level screen for setTitle to act
        // on.
        main.onDrawerItemClick(DrawerFactory.SPORTS);
        ShadowLooper.idleMainLooper();
        RmaNativeModule module = (RmaNativeModule) BaseApplication.getReactNativeHost().getReactInstanceManager().getNativeModule("RMANative");

        // setTitle shows the text upper-cased in the toolbar: "Alpine Skiing" appears as "ALPINE
        // SKIING".
        module.setTitle("Alpine Skiing");
        View sports = main.getCurrentFragment().getView();
        assertEquals("ALPINE SKIING", ((TextView) sports.findViewById(R.id.base_toolbar_title)).getText().toString());

        JavaOnlyMap discipline = new JavaOnlyMap();
        discipline.putString("discipline", "ALP");
        module.addScreen("SportsDetailComponent", discipline);
        ShadowLooper.idleMainLooper();
        assertTrue(main.hasFragmentStack());

        // changeScreen, unlike addScreen, drops the stacked screens and shows the new component
        // directly in the main content frame.
        module.changeScreen("MedalsByDisciplineComponent", discipline);
        ShadowLooper.idleMainLooper();
        assertFalse(main.hasFragmentStack());
        View shown = main.getSupportFragmentManager().findFragmentById(R.id.main_content_frame).getView();
        assertEquals("MedalsByDisciplineComponent", ((ReactRootView) shown.findViewById(R.id.base_react_root)).getJSModuleName());
        // a one-depth screen: the drawer's menu button in place of back
        assertEquals(main.getString(R.string.description_toolbar_icon_menu),
                ((ViewGroup) shown.findViewById(R.id.base_toolbar_left_layout)).getChildAt(0).getContentDescription());
    }
}
