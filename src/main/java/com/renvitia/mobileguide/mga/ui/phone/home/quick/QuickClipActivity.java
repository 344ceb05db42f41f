/*
 * Hosts the quick clip screen as a sub-activity. onCreate sets the layout, makes a tap on the root
 * layout close the activity through onRootLayoutClick, and places the quick clip popup fragment
 * into the frame given by getFragmentFrameId. Closing goes through the overridden finish, which
 * adds a slide-out-right exit animation.
 */
package com.renvitia.mobileguide.mga.ui.phone.home.quick;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.base.BaseActivity;
import com.renvitia.mobileguide.mga.utils.ActivityHelper;
import com.renvitia.mobileguide.mga.utils.FragmentFactory;

import unnamed.QuickClipActivityClickListener;

public class QuickClipActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_quick_clip);
        findViewById(R.id.quick_clip_root_layout).setOnClickListener(QuickClipActivityClickListener.create(this));

        handleDeniedPermission();
    }


    public static void onRootLayoutClick(QuickClipActivity activity, View view) {
        activity.finish();
    }
    @Override
    protected int getFragmentFrameId() {
        return R.id.quick_clip_content_frame;
    }

    @Override
    protected ActivityHelper.ActivityType getActivityType() {
        return ActivityHelper.ActivityType.SUB;
    }


    private void handleDeniedPermission() {
        setFragment(FragmentFactory.FragmentType.POPUP_QUICK_CLIP);
    }

    @Override
    public void finish() {
        super.finish();
        // This must be called right after super.finish so the exit uses slide_out_right; the 0
        // gives the screen underneath no enter animation.
        overridePendingTransition(0, R.anim.slide_out_right);
    }
}
