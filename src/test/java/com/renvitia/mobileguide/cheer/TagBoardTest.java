package com.renvitia.mobileguide.cheer;

import static org.junit.Assert.assertFalse;

import android.app.Activity;

import com.renvitia.mobileguide.AppTestSupport;
import com.renvitia.mobileguide.mga.ui.common.main.MainActivity;
import com.renvitia.mobileguide.mga.ui.common.main.drawer.DrawerFactory;

import org.junit.Test;
import org.robolectric.Robolectric;

public class TagBoardTest extends AppTestSupport {

    @Test
    public void tagBoardListsServerPosts() throws Exception {
        syncMasterDb(Robolectric.buildActivity(Activity.class).setup().get());
        MainActivity main = Screens.openDrawer(DrawerFactory.CHEER_ON, 1);
        Screens.waitShown(main, "#PyeongChang2018");
        Screens.waitShown(main, "fan_p_12");
        // posts of other boards are not on the first board
        assertFalse(Screens.shows(main, "fan_a_5"));
    }
}
