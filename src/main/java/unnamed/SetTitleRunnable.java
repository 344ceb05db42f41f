/*
 * Wraps one title update as a Runnable, so it can be posted and executed later instead of being
 * applied at once.
 */
package unnamed;

import com.renvitia.mobileguide.mga.module.reactnative.module.RmaNativeModule;
import com.renvitia.mobileguide.mga.ui.common.base.BaseFragment;

public final class SetTitleRunnable implements Runnable {

    private final BaseFragment fragment;
    private final String title;

    private SetTitleRunnable(BaseFragment fragment, String title) {
        this.fragment = fragment;
        this.title = title;
    }

    public static Runnable create (BaseFragment fragment, String title) {
        return new SetTitleRunnable(fragment, title);
    }

    @Override
    public void run() {
        // The fragment and title are the ones captured by create; both fields are final, so every
        // run passes the same pair.
        RmaNativeModule.setTitleOnFragment(fragment, title);
    }
}
