/*
 * Subclass of StartActivityForUrl that keeps its parent's creation behavior. It reports a null
 * activity type and a fragment frame id of 0.
 */
package com.renvitia.mobileguide.mga.ui.phone.intro;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.renvitia.mobileguide.mga.utils.ActivityHelper;

public class StartActivityForMgaUrl extends StartActivityForUrl {

    private final String tag = StartActivityForMgaUrl.class.getSimpleName();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected ActivityHelper.ActivityType getActivityType() {
        return null;
    }

    @Override
    protected int getFragmentFrameId() {
        return 0;
    }
}
