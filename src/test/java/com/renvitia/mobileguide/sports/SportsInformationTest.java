/*
 * Opens the sports information list in SubActivity and taps the Curling row. It then checks that
 * the activity asked to start carries the discipline code CUR. That intent is built into a second
 * SubActivity, whose WebView must have loaded a test-server page under /contents/sports/sports_
 * that names _CUR.
 */
package com.renvitia.mobileguide.sports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.renvitia.mobileguide.AppTestSupport;
import com.renvitia.mobileguide.home.HomeTest;
import com.renvitia.mobileguide.mga.ui.common.main.SubActivity;
import com.renvitia.mobileguide.mga.utils.FragmentFactory;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

public class SportsInformationTest extends AppTestSupport {

    @Test
    public void sportOpensItsPage() throws Exception {
        syncMasterDb(Robolectric.buildActivity(Activity.class).setup().get());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SubActivity.class)
                .putExtra("FRAGMENT_TYPE", FragmentFactory.FragmentType.MAIN_SPORTS_INFORMATION);
        SubActivity activity = Robolectric.buildActivity(SubActivity.class, intent).setup().get();
        View root = activity.getWindow().getDecorView();
        // The list fills after setup, so the test waits for the "Curling" text. The click goes to
        // the text view's parent, which is the row that takes the tap.
        waitUntil(() -> findText(root, "Curling") != null);
        ((View) findText(root, "Curling").getParent()).performClick();

        // Robolectric records the intent instead of launching it, so the detail screen is built
        // from that intent by hand.
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals("CUR", next.getStringExtra("DISCIPLINE_CODE"));
        SubActivity detail = Robolectric.buildActivity(SubActivity.class, next).setup().get();
        WebView web = findWebView(detail.getWindow().getDecorView());
        String url = Shadows.shadowOf(web).getLastLoadedUrl();
        // The URL is passed as the assertion message, so a failure prints what was actually
        // loaded.
        assertTrue(url, url.startsWith(SERVER.baseUrl() + "/contents/sports/sports_") && url.contains("_CUR"));
    }
}
