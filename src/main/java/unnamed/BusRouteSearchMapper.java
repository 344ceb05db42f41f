/*
 * Wraps a static route-extraction step of TransportPathResultsFragment as an RxJava Function so a
 * search response can be mapped in a stream. The one shared instance holds no state, so any number
 * of streams can reuse it.
 */
package unnamed;

import com.renvitia.mobileguide.mga.module.network.model.response.ResBusRouteSearchElement;
import com.renvitia.mobileguide.mga.ui.phone.transport.detail.TransportPathResultsFragment;

import io.reactivex.functions.Function;

/**
 * {@link Function} that maps a {@link ResBusRouteSearchElement} through {@link TransportPathResultsFragment}
 */
@SuppressWarnings("rawtypes") public final class BusRouteSearchMapper implements Function {

    /**
     * Created when the class loads; getInstance hands out this same object on every call.
     */
    private static final BusRouteSearchMapper INSTANCE = new BusRouteSearchMapper();

    private BusRouteSearchMapper() {
        super();
    }

    public static Function getInstance() {
        return INSTANCE;
    }

    /**
     * The raw Function type defers the type check to this cast, so any other value throws
     * ClassCastException inside the stream.
     */
    @Override public Object apply(Object response) throws Exception {
        return TransportPathResultsFragment.extractRouteList((ResBusRouteSearchElement) response);
    }
}
