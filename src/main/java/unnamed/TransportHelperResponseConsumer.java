/*
 * RxJava Consumer that casts each emitted value to ResShuttleBusElement.ResponseBody and passes it
 * to TransportHelper.handleResponse along with the helper captured at creation.
 */
package unnamed;

import com.renvitia.mobileguide.mga.module.network.model.response.ResShuttleBusElement;
import com.renvitia.mobileguide.mga.ui.phone.transport.TransportHelper;

import io.reactivex.functions.Consumer;

public final class TransportHelperResponseConsumer implements Consumer {
    private final TransportHelper helper;

    private TransportHelperResponseConsumer(TransportHelper helper) {
        this.helper = helper;
    }

    public static Consumer create(TransportHelper helper) {
        return new TransportHelperResponseConsumer(helper);
    }

    @Override public void accept(Object body) throws Exception {
        // Expects the body type, not the raw ResShuttleBusElement that ShuttleBusMapper takes as
        // input.
        TransportHelper.handleResponse(helper, (ResShuttleBusElement.ResponseBody) body);
    }
}
