/*
 * Application entry point that sets the phone layout flag and then runs the shared startup.
 */
package com.renvitia.mobileguide;

import com.renvitia.mobileguide.mga.BaseApplication;
import com.renvitia.mobileguide.mga.common.constants.BuildConst;

public class PyeongchangApplication extends BaseApplication {

    @Override
    public void onCreate() {
        // Set before super.onCreate() so that any code the base startup runs already reads
        // IS_TABLET as false.
        BuildConst.IS_TABLET = false;


        super.onCreate();
    }
}
