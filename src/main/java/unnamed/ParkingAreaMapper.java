/*
 * Wraps a static step of TransportDetailFragment as a stateless RxJava Function that turns a
 * parking-area response into whatever extractResponseBody returns. A single shared instance serves
 * every stream.
 */
package unnamed;

import com.renvitia.mobileguide.mga.module.network.model.response.ResParkingAreaElement;
import com.renvitia.mobileguide.mga.ui.phone.transport.detail.TransportDetailFragment;

import io.reactivex.functions.Function;

/**
 * {@link Function} that maps a {@link ResParkingAreaElement} through {@link TransportDetailFragment}
 */
@SuppressWarnings("rawtypes") public final class ParkingAreaMapper implements Function {

    /**
     * The only instance, since the constructor is private; getInstance returns it.
     */
    private static final ParkingAreaMapper INSTANCE = new ParkingAreaMapper();

    private ParkingAreaMapper() {
        super();
    }

    public static Function getInstance() {
        return INSTANCE;
    }

    /**
     * Input of any other type throws ClassCastException here, before the fragment's method runs.
     */
    @Override public Object apply(Object response) throws Exception {
        return TransportDetailFragment.extractResponseBody((ResParkingAreaElement) response);
    }
}
