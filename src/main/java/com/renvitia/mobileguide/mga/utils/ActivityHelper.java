/*
 * Records which kind of app screen is current, in a process-wide singleton. Each ActivityType maps
 * to the activity class that implements it.
 */
package com.renvitia.mobileguide.mga.utils;

import com.renvitia.mobileguide.mga.ui.common.main.MainActivity;
import com.renvitia.mobileguide.mga.ui.common.main.SubActivity;
import com.renvitia.mobileguide.mga.ui.common.main.TorchMainActivity;
import com.renvitia.mobileguide.mga.ui.phone.intro.IntroActivity;
import com.renvitia.mobileguide.mga.ui.phone.wizard.WizardActivity;

public class ActivityHelper {
    public enum ActivityType {
        INTRO(IntroActivity.class),
        WIZARD(WizardActivity.class),
        MAIN(MainActivity.class),
        TORCH_MAIN(TorchMainActivity.class),
        SUB(SubActivity.class);

        /**
         * The activity class to start for this type.
         */
        private Class activityClass;
        ActivityType(Class activityClass) {
            this.activityClass = activityClass;
        }

        public Class getActivityClass() {
            return activityClass;
        }
    }

    private static ActivityHelper instance;
    private ActivityType currentActivityType;

    /**
     * The instance is created on the first call and reused afterwards.
     */
    public static ActivityHelper getInstance() {
        if (instance == null) {
            instance = new ActivityHelper();
        }

        return instance;
    }

    public void setCurrentActivityType(ActivityType activityType) {
        currentActivityType = activityType;
    }

    /**
     * Null until setCurrentActivityType is first called.
     */
    public ActivityType getCurrentActivityType() {
        return currentActivityType;
    }

}
