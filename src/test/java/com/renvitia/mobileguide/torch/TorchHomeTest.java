package com.renvitia.mobileguide.torch;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.renvitia.mobileguide.mga.ui.common.main.TorchMainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

public class TorchHomeTest extends TorchScreens {

    @Test
    public void torchHomeShowsScheduleAndNews() throws Exception {
        TorchMainActivity main = startTorchMain();
        String shown = shown(main);
        // the date pager opens on the server's first relay day; the news list holds its latest torch news
        assertTrue(shown, shown.contains("Oct, 2017|Today|Tue|24|Tue|31|"));
        assertTrue(shown, shown.contains("The flame lights up Gangneung|19 Nov 2017|"));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }
}
