package com.renvitia.mobileguide.torch;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renvitia.mobileguide.AppTestSupport;
import com.renvitia.mobileguide.mga.ui.common.customview.dialog.ProgressDialog;
import com.renvitia.mobileguide.mga.ui.common.main.SubActivity;
import com.renvitia.mobileguide.mga.ui.common.main.TorchMainActivity;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

/** The torch app as mode 203 starts it, and what its screens show. */
abstract class TorchScreens extends AppTestSupport {

    static {
        System.setProperty("app.mode", "203");
    }

    /** The torch main screen, as the intro opens it once the app's torch flag is set from mode 203. */
    static TorchMainActivity startTorchMain() throws Exception {
        TorchMainActivity main = Robolectric.buildActivity(TorchMainActivity.class).setup().get();
        syncMasterDb(main);
        settle();
        return main;
    }

    /** Lets the screen's requests come back. */
    static void settle() throws Exception {
        long end = System.currentTimeMillis() + 2000;
        waitUntil(() -> System.currentTimeMillis() > end && ShadowDialog.getShownDialogs().stream()
                .noneMatch(d -> d instanceof ProgressDialog && d.isShowing()));
    }

    /** The shown texts of the window, in order, joined by '|'. */
    static String shown(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    static String texts(View v) {
        StringBuilder sb = new StringBuilder();
        if (v instanceof TextView && v.isShown()) sb.append(((TextView) v).getText()).append('|');
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) sb.append(texts(((ViewGroup) v).getChildAt(i)));
        }
        return sb.toString();
    }

    /** Taps the shown text as the user does: its nearest clickable view. */
    static void tap(Activity activity, String text) throws Exception {
        View v = find(activity.getWindow().getDecorView(), text);
        if (v == null) throw new AssertionError("not shown: " + text);
        while (!v.isClickable()) v = (View) v.getParent();
        v.performClick();
        settle();
    }

    private static View find(View v, String text) {
        if (v instanceof TextView && v.isShown() && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** The sub screen the activity started, opened as the system opens it. */
    static Activity openStarted(Activity from) throws Exception {
        Intent next = Shadows.shadowOf(from).getNextStartedActivity();
        if (next == null) throw new AssertionError("nothing started");
        Activity sub = Robolectric.buildActivity(SubActivity.class, next).setup().get();
        settle();
        return sub;
    }

    /**
     * A pull on the list: the spinner shows and, as the gesture ends, the screen's refresh listener
     * runs (the spinner's end-of-pull animation, which calls it, does not run without drawing).
     */
    static void pullToRefresh(SwipeRefreshLayout layout) throws Exception {
        layout.setRefreshing(true);
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
        settle();
    }
}
