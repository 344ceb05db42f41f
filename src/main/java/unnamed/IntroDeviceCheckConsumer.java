/*
 * RxJava consumer bound to one IntroActivity. It casts each received value to
 * ResDeviceVerChkElement.DeviceVerCheck and passes it, with the activity, to
 * IntroActivity.handleVersionCheck.
 */
package unnamed;

import com.renvitia.mobileguide.mga.module.network.model.response.ResDeviceVerChkElement;
import com.renvitia.mobileguide.mga.ui.phone.intro.IntroActivity;

import io.reactivex.functions.Consumer;

public final class IntroDeviceCheckConsumer implements Consumer {
    private final IntroActivity activity;

    private IntroDeviceCheckConsumer(IntroActivity activity) {
        this.activity = activity;
    }

    public static Consumer create(IntroActivity activity) {
        return new IntroDeviceCheckConsumer(activity);
    }

    @Override
    public void accept(Object check) throws Exception {
        IntroActivity.handleVersionCheck(activity, (ResDeviceVerChkElement.DeviceVerCheck) check);
    }
}
