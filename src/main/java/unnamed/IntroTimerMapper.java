/*
 * Stateless, shared RxJava mapping step. It casts each emitted tick to Long and replaces it with
 * what IntroActivity.isWizardFinished returns for that tick.
 */
package unnamed;

import com.renvitia.mobileguide.mga.ui.phone.intro.IntroActivity;

import io.reactivex.functions.Function;

public final class IntroTimerMapper implements Function {
    private static final IntroTimerMapper instance = new IntroTimerMapper();

    private IntroTimerMapper() {
    }

    public static Function getInstance() {
        return instance;
    }

    @Override
    public Object apply(Object tick) throws Exception {
        return IntroActivity.isWizardFinished((Long) tick);
    }
}
