package unnamed;

import android.content.SharedPreferences;

import com.renvitia.mobileguide.mga.utils.PreferenceHelper;

import io.reactivex.functions.Function;

/**
 * Binds the preferences, two keys and a value, so that each upstream item becomes a
 * PreferenceHelper.applyPreference call. The upstream item is passed last.
 */
public final class PreferenceMapper implements Function {
    private final SharedPreferences preferences;
    private final String key;
    private final String secondKey;
    private final Object value;

    private PreferenceMapper(SharedPreferences sharedPreferences, String str, String str2, Object obj) {
        this.preferences = sharedPreferences;
        this.key = str;
        this.secondKey = str2;
        this.value = obj;
    }

    public static Function create(SharedPreferences sharedPreferences, String str, String str2, Object obj) {
        return new PreferenceMapper(sharedPreferences, str, str2, obj);
    }

    @Override
    public Object apply(Object obj) throws Exception {
        return PreferenceHelper.applyPreference(this.preferences, this.key, this.secondKey, this.value, obj);
    }
}
