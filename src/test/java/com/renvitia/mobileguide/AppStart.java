/*
 * Boots the app the way a device launch would and reports what ends up on screen. start prepares
 * the host with the same setup the tests use, then resolves the launcher activity from the package
 * manager rather than naming a class. It lets the main looper and the app's background threads run
 * for a while, then walks the decor view with printTexts. printTexts and the bitmap both read the
 * same root view, so they show one moment of the screen.
 */
package com.renvitia.mobileguide;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;
import java.util.List;

/**
 * The app's start under Robolectric, run by {@link Launcher} (not a test: surefire doesn't pick it up).
 * Starts the launcher intent the manifest declares, lets the app run for a while, then prints what the
 * screen shows and writes a picture of it to target/screen.png.
 */
@RunWith(HostTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        // Calling this static method initialises AppTestSupport first, so its static block runs
        // before the content provider, signature and permissions are set.
        AppTestSupport.prepare();
        // Limiting the intent to the app's own package keeps other packages' launcher entries out
        // of the query.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(main, 0);
        // Only the first match is used; with no launcher entry, get(0) throws, and asSubclass
        // throws if the class is not an Activity.
        Class<? extends Activity> launcher = Class.forName(found.get(0).activityInfo.name).asSubclass(Activity.class);
        // Passing the launch intent lets the activity read MAIN/LAUNCHER from getIntent, as on a
        // real start.
        Activity activity = Robolectric.buildActivity(launcher, main).setup().get();
        // The 100 rounds of 50 ms give about five seconds of real time. Each round drains the main
        // looper so results posted by network threads get handled.
        for (int i = 0; i < 100; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        System.out.println("Screen of " + activity.getClass().getSimpleName()
                + (activity.isFinishing() ? " (finishing)" : "") + ":");
        View root = activity.getWindow().getDecorView();
        printTexts(root);
        if (ShadowToast.getTextOfLatestToast() != null) {
            System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
        }
        // A root that was never laid out has zero size, and createBitmap would throw, so no
        // picture is written then.
        if (root.getWidth() > 0 && root.getHeight() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
    }

    /**
     * The walk is depth-first in child order. A view that is not VISIBLE cuts off its whole
     * subtree, and empty texts are skipped.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) printTexts(group.getChildAt(i));
        }
    }
}
