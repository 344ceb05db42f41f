/*
 * Runs the torch main screen, started under the shared setup that sets app.mode to 203 before any
 * test class loads, through its drawer. Every entry is opened in turn and the returned names are
 * compared in order. Then the change-app control must finish the screen, leave the torch flag
 * false and start the games main screen.
 */
package com.renvitia.mobileguide.torch;

import static com.renvitia.mobileguide.main.MainActivityTest.openEachEntry;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.common.constants.BuildConst;
import com.renvitia.mobileguide.mga.ui.common.main.MainActivity;
import com.renvitia.mobileguide.mga.ui.common.main.TorchMainActivity;

import org.junit.Test;
import org.robolectric.Shadows;

import java.util.Arrays;

public class TorchSwitchAppTest extends TorchScreens {

    @Test
    public void drawerOpensEachEntrysScreenAndSwitchesToGames() throws Exception {
        TorchMainActivity torch = startTorchMain();
        // List equality also checks order, so adding, removing or moving a drawer entry means
        // editing these fourteen names to match.
        assertEquals(Arrays.asList("TR_MAIN_TORCH_RELAY", "TR_MAIN_TORCH_RELAY", "TR_MAIN_TORCH_RELAY",
                "TR_MAIN_TORCH_RELAY", "TR_MAIN_CELEBRATIONS", "TR_MAIN_CELEBRATIONS", "TR_MAIN_CELEBRATIONS",
                "MAIN_NEWS_MAIN", "MAIN_NEWS_MAIN", "MAIN_NEWS_MAIN", "TR_NEWS", "TR_NEWS", "TR_NEWS",
                "MAIN_PARTNERS"), openEachEntry(torch));
        torch.findViewById(R.id.torch_main_drawer_change_app_type_layout).performClick();
        waitUntil(torch::isFinishing);
        assertFalse(BuildConst.IS_TORCH_RELAY);
        assertEquals(MainActivity.class.getName(),
                Shadows.shadowOf(torch).getNextStartedActivity().getComponent().getClassName());
    }
}
