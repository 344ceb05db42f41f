/*
 * RxJava consumer bound to one IntroActivity. Each emitted value is cast to an Android Intent and
 * passed, with the activity, to IntroActivity.startTargetActivity, so the stream ahead of it
 * decides which Intent is used.
 */
package unnamed;

import android.content.Intent;

import com.renvitia.mobileguide.mga.ui.phone.intro.IntroActivity;

import io.reactivex.functions.Consumer;

public final class IntroIntentConsumer implements Consumer {
    private final IntroActivity activity;

    private IntroIntentConsumer(IntroActivity activity) {
        this.activity = activity;
    }

    public static Consumer create(IntroActivity activity) {
        return new IntroIntentConsumer(activity);
    }

    @Override
    public void accept(Object intent) throws Exception {
        IntroActivity.startTargetActivity(activity, (Intent) intent);
    }
}
