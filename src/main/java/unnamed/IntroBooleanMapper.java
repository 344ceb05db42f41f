/*
 * RxJava mapping step bound to one IntroActivity. Each emitted value is cast to Boolean and
 * passed, with the activity, to IntroActivity.selectNextActivity, and whatever that returns
 * becomes the next item downstream.
 */
package unnamed;

import com.renvitia.mobileguide.mga.ui.phone.intro.IntroActivity;

import io.reactivex.functions.Function;

public final class IntroBooleanMapper implements Function {
    private final IntroActivity activity;

    private IntroBooleanMapper(IntroActivity activity) {
        this.activity = activity;
    }

    public static Function create(IntroActivity activity) {
        return new IntroBooleanMapper(activity);
    }

    @Override
    public Object apply(Object finished) throws Exception {
        return IntroActivity.selectNextActivity(activity, (Boolean) finished);
    }
}
