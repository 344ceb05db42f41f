/*
 * Hosts the LED sign play fragment. After setting the layout that holds the content frame, it
 * passes the launching intent's extras, including LED_SIGN_DATA from the list, to that fragment as
 * its bundle. A missing intent passes null.
 */
package com.renvitia.mobileguide.mga.ui.phone.cheerup.ledsign;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.base.BaseActivity;
import com.renvitia.mobileguide.mga.utils.ActivityHelper;
import com.renvitia.mobileguide.mga.utils.FragmentFactory;

public class LedSignPlayActivity
    extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the fragment is placed in its frame.
        setContentView(R.layout.activity_led_sign_play);

        handleDeniedPermission();
    }

    @Override
    protected int getFragmentFrameId() {
        return R.id.activity_led_sign_play_content_frame;
    }

    @Override
    protected ActivityHelper.ActivityType getActivityType() {
        return ActivityHelper.ActivityType.SUB;
    }

    private void handleDeniedPermission() {
        Bundle bundle = getIntent() != null ? getIntent().getExtras() : null;
        setFragment(FragmentFactory.FragmentType.SUB_CHEER_ON_LED_SIGN_PLAY, bundle);
    }
}
