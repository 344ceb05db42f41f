package com.renvitia.mobileguide.intro;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.renvitia.mobileguide.AppTestSupport;
import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.phone.intro.IntroActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

public class IntroActivityTest extends AppTestSupport {

    /** The server holds no key of the app's signer, so the splash refuses and closes, as for an unknown signer. */
    @Test
    public void splashRefusesWhenTheServerDoesNotVouchForTheSigner() throws Exception {
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class).setup().get();

        waitUntil(intro::isFinishing);

        assertEquals(intro.getString(R.string.intro_rooted_device_error), ShadowToast.getTextOfLatestToast());
    }

    /** A forced update without an update address, on a device with a browser but no store app. */
    @Test
    public void forcedUpdateWithoutAddressOpensTheWebStoreWhenNoStoreAppIsThere() throws Exception {
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class).create().get();
        Shadows.shadowOf(intro.getApplication()).checkActivities(true);
        String web = "https://play.google.com/store/apps/details?id=" + intro.getPackageName();
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "com.android.browser";
        browser.activityInfo.name = "BrowserActivity";
        Shadows.shadowOf(intro.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser);

        IntroActivity.onForceUpdateConfirmed(intro, "", null, 0);

        assertEquals(web, Shadows.shadowOf(intro).getNextStartedActivity().getDataString());
    }
}
