/*
 * RxJava consumer bound to one IntroActivity. It casts each value to Throwable and forwards it,
 * with the activity, to IntroActivity.handleVersionCheckError. It differs from IntroErrorConsumer
 * only in which static method it calls.
 */
package unnamed;

import com.renvitia.mobileguide.mga.ui.phone.intro.IntroActivity;

import io.reactivex.functions.Consumer;

public final class IntroFailureConsumer implements Consumer {
    private final IntroActivity activity;

    private IntroFailureConsumer(IntroActivity activity) {
        this.activity = activity;
    }

    public static Consumer create(IntroActivity activity) {
        return new IntroFailureConsumer(activity);
    }

    @Override
    public void accept(Object error) throws Exception {
        IntroActivity.handleVersionCheckError(activity, (Throwable) error);
    }
}
