/*
 * An Action that, when run, calls PreferenceHelper.logSaveCompleted with the helper captured by
 * create. It takes no input and keeps no other state.
 */
package unnamed;

import com.renvitia.mobileguide.mga.utils.PreferenceHelper;

import io.reactivex.functions.Action;

public final class PreferenceClearAction implements Action {
    private final PreferenceHelper helper;

    private PreferenceClearAction(PreferenceHelper preferenceHelper) {
        this.helper = preferenceHelper;
    }

    public static Action create(PreferenceHelper preferenceHelper) {
        return new PreferenceClearAction(preferenceHelper);
    }

    @Override
    public void run() throws Exception {
        PreferenceHelper.logSaveCompleted(this.helper);
    }
}
