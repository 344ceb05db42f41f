/*
 * Stateless RxJava Function that casts its input to ResRoutePreviewDetailElement and returns what
 * TorchRelayRoutePreviewDetailFragment.extractDetail makes of it.
 */
package unnamed;

import com.renvitia.mobileguide.mga.module.network.model.response.ResRoutePreviewDetailElement;
import com.renvitia.mobileguide.mga.ui.phone.torchrelay.relay.preview.TorchRelayRoutePreviewDetailFragment;

import io.reactivex.functions.Function;

/**
 * @see ResRoutePreviewDetailElement
 */
public final class TorchRelayRoutePreviewDetailMapper implements Function {

    /**
     * Built once with the class and returned by every getInstance call, since the mapper keeps no
     * per-use state.
     */
    private static final TorchRelayRoutePreviewDetailMapper instance = new TorchRelayRoutePreviewDetailMapper();

    private TorchRelayRoutePreviewDetailMapper() {}

    public static Function getInstance() {
        return instance;
    }

    @Override
    public Object apply(Object element) throws Exception {
        return TorchRelayRoutePreviewDetailFragment.extractDetail((ResRoutePreviewDetailElement) element);
    }
}
