/*
 * RxJava consumer bound to one IntroActivity. Each value is cast to Throwable and passed, with the
 * activity, to IntroActivity.logNavigationError. Any value that is not a Throwable makes the cast
 * throw instead.
 */
package unnamed;

import com.renvitia.mobileguide.mga.ui.phone.intro.IntroActivity;

import io.reactivex.functions.Consumer;

public final class IntroErrorConsumer implements Consumer {
    private final IntroActivity activity;

    private IntroErrorConsumer(IntroActivity activity) {
        this.activity = activity;
    }

    public static Consumer create(IntroActivity activity) {
        return new IntroErrorConsumer(activity);
    }

    @Override
    public void accept(Object error) throws Exception {
        IntroActivity.logNavigationError(activity, (Throwable) error);
    }
}
