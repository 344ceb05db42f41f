/*
 * Stateless RxJava Function that casts each element to ResShuttleBusElement and returns
 * TransportHelper.extractBody of it; nothing is stored per use, so one shared instance serves all
 * callers.
 */
package unnamed;

import com.renvitia.mobileguide.mga.module.network.model.response.ResShuttleBusElement;
import com.renvitia.mobileguide.mga.ui.phone.transport.TransportHelper;

import io.reactivex.functions.Function;

public final class ShuttleBusMapper implements Function {
    private static final ShuttleBusMapper instance = new ShuttleBusMapper();

    private ShuttleBusMapper() {
    }

    public static Function getInstance() {
        return instance;
    }

    @Override public Object apply(Object element) throws Exception {
        return TransportHelper.extractBody((ResShuttleBusElement) element);
    }
}
