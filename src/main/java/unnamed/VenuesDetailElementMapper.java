/*
 * Stateless RxJava mapper that casts the response to ResVenuesDetailElement and returns whatever
 * VenuesDetailFragment.extractVenue gives for it.
 */
package unnamed;

import com.renvitia.mobileguide.mga.module.network.model.response.ResVenuesDetailElement;
import com.renvitia.mobileguide.mga.ui.phone.venues.detail.VenuesDetailFragment;

import io.reactivex.functions.Function;

public final class VenuesDetailElementMapper implements Function {
    private static final VenuesDetailElementMapper INSTANCE = new VenuesDetailElementMapper();

    private VenuesDetailElementMapper() {
    }

    public static Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object response) throws Exception {
        return VenuesDetailFragment.extractVenue(((ResVenuesDetailElement) response));
    }
}
