package com.renvitia.mobileguide.torch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.common.constants.BuildConst;
import com.renvitia.mobileguide.mga.ui.common.main.MainActivity;
import com.renvitia.mobileguide.mga.ui.common.main.TorchMainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

public class TorchSwitchAppTest extends TorchScreens {

    @Test
    public void drawerSwitchOpensTheOtherMainActivity() throws Exception {
        TorchMainActivity torch = startTorchMain();
        torch.findViewById(R.id.torch_main_drawer_change_app_type_layout).performClick();
        settle();
        Intent next = Shadows.shadowOf(torch).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(torch.isFinishing());
        assertFalse(BuildConst.IS_TORCH_RELAY);

        // the main app's drawer footer switches back
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        settle();
        RecyclerView drawer = (RecyclerView) main.findViewById(R.id.main_drawer_list);
        drawer.scrollToPosition(drawer.getAdapter().getItemCount() - 1);
        settle();
        main.findViewById(R.id.item_main_drawer_footer_torch_relay_layout).performClick();
        settle();
        assertEquals(TorchMainActivity.class.getName(), Shadows.shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(BuildConst.IS_TORCH_RELAY);
    }
}
