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

    private PreferenceSaver(PreferenceHelper preferenceHelper, String str) {
        this.helper = preferenceHelper;
        this.key = str;
    }

    public static Consumer create(PreferenceHelper preferenceHelper, String str) {
        return new PreferenceSaver(preferenceHelper, str);
    }

    @Override
    public void accept(Object obj) throws Exception {
        PreferenceHelper.logSaved(this.helper, this.key, obj);
    }
}
