/*
 * Defers emitting a preference value until subscription. Each subscriber triggers
 * PreferenceHelper.emitValue with the value captured by create and that subscriber's own emitter,
 * so every subscription receives the same value.
 */
package unnamed;

import com.renvitia.mobileguide.mga.utils.PreferenceHelper;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public final class PreferenceSource implements ObservableOnSubscribe {
    private final Object value;

    private PreferenceSource(Object value) {
        this.value = value;
    }

    public static ObservableOnSubscribe create(Object value) {
        return new PreferenceSource(value);
    }

    @Override
    public void subscribe(ObservableEmitter observableEmitter) throws Exception {
        PreferenceHelper.emitValue(this.value, observableEmitter);
    }
}
