/*
 * Forwards every launch to IntroActivity and then closes itself, both on creation and on each new
 * intent, so it never shows a layout of its own. While it is started, Firebase app indexing is
 * connected. Disconnection happens in onStop before the superclass stops. It reports a null
 * activity type and a fragment frame id of 0.
 */
package com.renvitia.mobileguide.mga.ui.phone.intro;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.renvitia.mobileguide.mga.module.firebase.helper.FirebaseHelper;
import com.renvitia.mobileguide.mga.ui.common.base.BaseActivity;
import com.renvitia.mobileguide.mga.utils.ActivityHelper;

public class AppIndexingActivity extends BaseActivity {

    @Override
    protected ActivityHelper.ActivityType getActivityType() {
        return null;
    }

    @Override
    protected int getFragmentFrameId() {
        return 0;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        handleDeniedPermission();
    }

    @Override
    protected void onStart() {
        super.onStart();
        FirebaseHelper.INSTANCE.connectAppIndex();
    }

    @Override
    protected void onStop() {
        FirebaseHelper.INSTANCE.disconnectAppIndex();
        super.onStop();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        handleDeniedPermission();
    }

    private void handleDeniedPermission(){

        Intent intent = new Intent(this, IntroActivity.class);
        startActivity(intent);
        finish();
    }
}
