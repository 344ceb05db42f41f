/*
 * Stateless RxJava mapper that wraps each ResVenuesListElement.Venue in a new VenueData; one
 * shared instance serves every stream.
 */
package unnamed;

import com.renvitia.mobileguide.mga.module.network.model.response.ResVenuesListElement;
import com.renvitia.mobileguide.mga.ui.phone.venues.VenueData;

import io.reactivex.functions.Function;

public final class VenuesDataMapper implements Function {
    private static final VenuesDataMapper INSTANCE = new VenuesDataMapper();

    private VenuesDataMapper() {
    }

    public static Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object venue) {
        // Input of any other type fails the cast with ClassCastException.
        return new VenueData(((ResVenuesListElement.Venue) venue));
    }
}
