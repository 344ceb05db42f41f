/*
 * Stateless RxJava mapping step, kept as one shared instance. Each ResDeviceVerChkElement response
 * is passed to IntroActivity.extractDeviceVerCheck, and the result replaces the response
 * downstream. It keeps no field, so reusing it across streams needs no care.
 */
package unnamed;

import com.renvitia.mobileguide.mga.module.network.model.response.ResDeviceVerChkElement;
import com.renvitia.mobileguide.mga.ui.phone.intro.IntroActivity;

import io.reactivex.functions.Function;

public final class IntroDeviceCheckMapper implements Function {
    private static final IntroDeviceCheckMapper instance = new IntroDeviceCheckMapper();

    private IntroDeviceCheckMapper() {
    }

    public static Function getInstance() {
        return instance;
    }

    @Override
    public Object apply(Object response) throws Exception {
        return IntroActivity.extractDeviceVerCheck((ResDeviceVerChkElement) response);
    }
}
