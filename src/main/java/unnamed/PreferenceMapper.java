package unnamed;

import android.content.SharedPreferences;

import com.renvitia.mobileguide.mga.utils.PreferenceHelper;

import io.reactivex.functions.Function;

/**
 * Binds the preferences, a data type, a key and a value, so that each upstream item becomes a
 * PreferenceHelper.applyPreference call. The upstream item is passed last.
 */
public final class PreferenceMapper implements Function {
    private final SharedPreferences preferences;
    private final String dataType;
    private final String key;
    private final Object value;

    private PreferenceMapper(SharedPreferences sharedPreferences, String dataType, String key, Object value) {
        this.preferences = sharedPreferences;
        this.dataType = dataType;
        this.key = key;
        this.value = value;
    }

    public static Function create(SharedPreferences sharedPreferences, String dataType, String key, Object value) {
        return new PreferenceMapper(sharedPreferences, dataType, key, value);
    }

    @Override
    public Object apply(Object item) throws Exception {
        return PreferenceHelper.applyPreference(this.preferences, this.dataType, this.key, this.value, item);
    }
}
