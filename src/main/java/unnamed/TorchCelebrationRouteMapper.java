/*
 * Stateless RxJava Function that turns a ResRoutePreviewListElement into whatever
 * TorchCelebrationRoutePreviewFragment.extractRoutePreviews returns for it, suited to a map step.
 */
package unnamed;

import com.renvitia.mobileguide.mga.module.network.model.response.ResRoutePreviewListElement;
import com.renvitia.mobileguide.mga.ui.phone.torchrelay.relay.preview.TorchCelebrationRoutePreviewFragment;

import io.reactivex.functions.Function;

/**
 * {@link Function} mapping a {@link ResRoutePreviewListElement} for {@link TorchCelebrationRoutePreviewFragment}.
 */
public final class TorchCelebrationRouteMapper implements Function {

    /**
     * The mapper holds no state, so one instance built with the class is shared by every
     * getInstance caller.
     */
    private static final TorchCelebrationRouteMapper instance = new TorchCelebrationRouteMapper();

    private TorchCelebrationRouteMapper() {}

    public static Function getInstance() {
        return instance;
    }

    @Override
    public Object apply(Object element) throws Exception {
        // Input must be a ResRoutePreviewListElement; any other type fails the cast.
        return TorchCelebrationRoutePreviewFragment.extractRoutePreviews((ResRoutePreviewListElement) element);
    }
}
