/*
 * Stateless RxJava mapper that casts the response to ResVenuesListElement and returns the result
 * of VenuesFragment.extractVenues for it.
 */
package unnamed;

import com.renvitia.mobileguide.mga.module.network.model.response.ResVenuesListElement;
import com.renvitia.mobileguide.mga.ui.phone.venues.VenuesFragment;

import io.reactivex.functions.Function;

public final class VenuesListElementMapper implements Function {
    private static final VenuesListElementMapper INSTANCE = new VenuesListElementMapper();

    private VenuesListElementMapper() {
    }

    public static Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object response) throws Exception {
        return VenuesFragment.extractVenues(((ResVenuesListElement) response));
    }
}
