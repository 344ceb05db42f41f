package com.renvitia.mobileguide.torch;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

import com.renvitia.mobileguide.mga.ui.common.main.TorchMainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class TorchHomeTest extends TorchScreens {

    private static boolean errorShown() {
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

    @Test
    public void serverErrorShowsRetryDialogThatReloads() throws Exception {
        SERVER.fault("/json/torch/", "http:503");
        TorchMainActivity main;
        try {
            main = startTorchMain();
            assertTrue(errorShown());
        } finally {
            SERVER.fault("/json/torch/", null);
        }
        AlertDialog error = (AlertDialog) ShadowDialog.getLatestDialog();
        error.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        String shown = shown(main);
        assertTrue(shown, shown.contains("The flame lights up Gangneung|19 Nov 2017|"));
        assertFalse(errorShown());
    }
}
