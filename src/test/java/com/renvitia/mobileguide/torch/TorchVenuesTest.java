package com.renvitia.mobileguide.torch;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.renvitia.mobileguide.mga.ui.common.main.TorchMainActivity;
import com.renvitia.mobileguide.mga.ui.common.main.drawer.DrawerFactory;

import org.junit.Test;

public class TorchVenuesTest extends TorchScreens {

    @Test
    public void venueDetailShowsItsParts() throws Exception {
        TorchMainActivity main = startTorchMain();
        main.onDrawerItemClick(DrawerFactory.TR_GAME_VENUES);
        settle();
        tap(main, "PyeongChang Olympic Stadium");
        Activity detail = openStarted(main);
        String shown = shown(detail);
        // the server's venue: its name, info (map, ticket, location), facilities and the other venues
        assertTrue(shown, shown.contains("PyeongChang Olympic Stadium|"));
        assertTrue(shown, shown.contains("Info map|Info ticket|PyeongChang-gun, Gangwon-do|"));
        assertTrue(shown, shown.contains("Facilities|Information desk|First aid|"));
        assertTrue(shown, shown.contains("Gangneung cluster|"));
    }
}
