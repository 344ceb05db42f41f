/*
 * Screen for a lost connection with two buttons: one closes it, and the other opens the system
 * Wi-Fi settings and closes this screen once the user comes back from them. Button clicks reach
 * finish and showSystemSettings through the ButterKnife binding made in onCreate.
 */
package com.renvitia.mobileguide.mga.ui.common.customview;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.base.BaseActivity;
import com.renvitia.mobileguide.mga.utils.ActivityHelper;

public class NetworkErrorActivity extends BaseActivity {

    private final int requestCode = 101;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.include_network_error_disconnect);
        // Binding must follow setContentView so the button ids can be found.
        ButterKnife.bind(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any result code counts, so returning from the settings screen by any means closes this
        // one.
        if(requestCode == this.requestCode) {
            finish();
        }
    }

    @Override
    protected ActivityHelper.ActivityType getActivityType() {
        return ActivityHelper.ActivityType.SUB;
    }

    @Override
    protected int getFragmentFrameId() {
        return 0;
    }

    @OnClick(R.id.network_error_disconnect_confirm_button)
    @Override
    public void finish() {
        super.finish();
    }

    @OnClick(R.id.network_error_disconnect_setting_button)
    void showSystemSettings() {
        startActivityForResult(new Intent(Settings.ACTION_WIFI_SETTINGS), requestCode);
    }

}
