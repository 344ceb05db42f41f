package unnamed;

import com.renvitia.mobileguide.mga.utils.PreferenceHelper;

import io.reactivex.functions.Consumer;

/**
 * Saves each emitted item under the key fixed at creation. No cast happens here, so items of any
 * type reach logSaved.
 */
public final class PreferenceSaver implements Consumer {
    private final PreferenceHelper helper;
    private final String key;

    private PreferenceSaver(PreferenceHelper preferenceHelper, String key) {
        this.helper = preferenceHelper;
        this.key = key;
    }

    public static Consumer create(PreferenceHelper preferenceHelper, String key) {
        return new PreferenceSaver(preferenceHelper, key);
    }

    @Override
    public void accept(Object value) throws Exception {
        PreferenceHelper.logSaved(this.helper, this.key, value);
    }
}
