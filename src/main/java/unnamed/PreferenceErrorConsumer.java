/*
 * Sends each error a stream delivers to PreferenceHelper.logSaveFailed, together with the helper
 * captured at creation.
 */
package unnamed;

import com.renvitia.mobileguide.mga.utils.PreferenceHelper;

import io.reactivex.functions.Consumer;

public final class PreferenceErrorConsumer implements Consumer {
    private final PreferenceHelper helper;

    private PreferenceErrorConsumer(PreferenceHelper preferenceHelper) {
        this.helper = preferenceHelper;
    }

    public static Consumer create(PreferenceHelper preferenceHelper) {
        return new PreferenceErrorConsumer(preferenceHelper);
    }

    @Override
    public void accept(Object error) throws Exception {
        // Only Throwable items are valid; any other type fails the cast with ClassCastException.
        PreferenceHelper.logSaveFailed(this.helper, (Throwable) error);
    }
}
