package com.renvitia.mobileguide.intro;

import static org.junit.Assert.assertEquals;

import com.renvitia.mobileguide.AppTestSupport;
import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.phone.intro.IntroActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class IntroActivityTest extends AppTestSupport {

    /** The server holds no key of the app's signer, so the splash refuses and closes, as for an unknown signer. */
    @Test
    public void splashRefusesWhenTheServerDoesNotVouchForTheSigner() throws Exception {
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class).setup().get();

        waitUntil(intro::isFinishing);

        assertEquals(intro.getString(R.string.intro_rooted_device_error), ShadowToast.getTextOfLatestToast());
    }
}
