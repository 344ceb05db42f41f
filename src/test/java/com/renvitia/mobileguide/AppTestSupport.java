package com.renvitia.mobileguide;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.renvitia.mobileguide.mga.module.service.DBDownloadListener;
import com.renvitia.mobileguide.mga.module.service.MasterDBDownloadThread;
import com.renvitia.mobileguide.mga.ui.common.customview.toolbar.ToolbarIcon;
import com.renvitia.mobileguide.mga.utils.ConfigurationHelper;
import com.renvitia.mobileguide.testhelper.TestHelperProvider;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import server.StandInServer;

/**
 * Base of the app's tests: the stand-in server on a loopback port, the test-helper settings pointing the
 * app at it (full menu unless a test's class sets app.mode before), and the master DB sync that the intro
 * runs after its signing check, which tests begin behind.
 */
@RunWith(HostTestRunner.class)
public abstract class AppTestSupport {

    protected static final StandInServer SERVER;

    static {
        try {
            SERVER = StandInServer.start(0);
        } catch (java.io.IOException e) {
            throw new ExceptionInInitializerError(e);
        }
        System.setProperty("is.configuration.on", "true");
        System.setProperty("app_network_direct_input_url", SERVER.baseUrl());
        if (System.getProperty("app.mode") == null) {
            System.setProperty("app.mode", "200");
        }
    }

    @Before
    public void prepareHost() throws Exception {
        prepare();
    }

    /**
     * What the device gives the installed app: the test-helper app's settings, the app signed with this
     * build's own key (not the app signer's), and the user allowing every permission the manifest asks for.
     */
    static void prepare() throws Exception {
        Robolectric.setupContentProvider(TestHelperProvider.class, TestHelperProvider.AUTHORITY);
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo installed = Shadows.shadowOf(app.getPackageManager())
                .getInternalMutablePackageInfo(app.getPackageName());
        installed.signatures = new Signature[] {new Signature("0a1b2c3d4e5f")};
        Shadows.shadowOf(app).grantPermissions(installed.requestedPermissions);
        // What IntroActivity applies as it attaches, before its signing check: the app mode of the settings.
        ConfigurationHelper.INSTANCE.setConfiguration();
        // A fresh app start has a fresh Glide: the host drops the main-looper messages of the test before, so
        // image loads still running then would never finish, and a new load of the same image would wait on them.
        com.bumptech.glide.Glide.tearDown();
    }

    /** Runs the main looper until the condition holds, letting the app's network threads work. */
    protected static void waitUntil(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        ShadowLooper.idleMainLooper();
    }

    /** What IntroActivity runs after a passed check: the master DB sync with the server. */
    protected static void syncMasterDb(Activity activity) throws Exception {
        final AtomicBoolean done = new AtomicBoolean();
        new MasterDBDownloadThread(activity, new DBDownloadListener() {
            @Override
            public void onProgressMasterDB(long downloaded, long fileSize) {
            }

            @Override
            public void onMasterDBCompleted() {
                done.set(true);
            }
        }).start();
        waitUntil(done::get);
    }

    /** A list laid out on a tall screen, so that all its rows are bound. */
    protected static RecyclerView laidOut(View view) {
        RecyclerView list = (RecyclerView) view;
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        return list;
    }

    /** The height the view's content takes at its width, uncut: a part clipped on screen is shorter than this. */
    protected static int contentHeight(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(view.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        return view.getMeasuredHeight();
    }

    /** The activity's dialog of that type, or null. */
    protected static DialogFragment dialog(FragmentActivity activity, Class<? extends DialogFragment> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return (DialogFragment) f;
            }
        }
        return null;
    }

    /** The tag of the screen shown in the main screen's content frame. */
    protected static String shownTag(FragmentActivity activity) {
        Fragment fragment = activity.getSupportFragmentManager().findFragmentById(R.id.main_content_frame);
        return fragment == null ? null : fragment.getTag();
    }

    /** Taps the screen's toolbar share button and returns what the share chooser sends. */
    protected static Intent shareFromToolbar(Activity screen) throws Exception {
        ArrayList<View> share = new ArrayList<>();
        screen.getWindow().getDecorView().findViewsWithText(share,
                screen.getString(ToolbarIcon.SHARE.getDescriptionRes()), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        share.get(0).performClick();
        Intent[] chooser = new Intent[1];
        waitUntil(() -> (chooser[0] = Shadows.shadowOf(screen).getNextStartedActivity()) != null);
        return chooser[0].getParcelableExtra(Intent.EXTRA_INTENT);
    }

    /** The shown view whose text is the given one, or null. */
    protected static View findText(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = findText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The first WebView in the view tree. */
    protected static WebView findWebView(View v) {
        if (v instanceof WebView) {
            return (WebView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                WebView found = findWebView(((ViewGroup) v).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
