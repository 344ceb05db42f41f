package com.renvitia.mobileguide.torch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.common.constants.BuildConst;
import com.renvitia.mobileguide.mga.ui.common.main.MainActivity;
import com.renvitia.mobileguide.mga.ui.common.main.TorchMainActivity;

import org.junit.Test;
import org.robolectric.Shadows;

public class TorchSwitchAppTest extends TorchScreens {

    @Test
    public void torchDrawerSwitchOpensMainApp() throws Exception {
        TorchMainActivity torch = startTorchMain();
        torch.findViewById(R.id.torch_main_drawer_change_app_type_layout).performClick();
        settle();
        Intent next = Shadows.shadowOf(torch).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(torch.isFinishing());
        assertFalse(BuildConst.IS_TORCH_RELAY);
    }
}
