/*
 * Stateless RxJava Function that casts each element to ResVenuesDetailElement and returns the
 * result of the static TorchVenuesDetailFragment.getVenuesDetail, which needs no fragment
 * instance.
 */
package unnamed;

import com.renvitia.mobileguide.mga.module.network.model.response.ResVenuesDetailElement;
import com.renvitia.mobileguide.mga.ui.phone.torchrelay.venues.detail.TorchVenuesDetailFragment;

import io.reactivex.functions.Function;

public final class TorchVenuesDetailElementMapper implements Function {
    private static final TorchVenuesDetailElementMapper instance = new TorchVenuesDetailElementMapper();

    private TorchVenuesDetailElementMapper() {
    }

    public static Function getInstance() {
        return instance;
    }

    @Override public Object apply(Object element) throws Exception {
        // A null element passes the cast and reaches getVenuesDetail as null.
        return TorchVenuesDetailFragment.getVenuesDetail((ResVenuesDetailElement) element);
    }
}
