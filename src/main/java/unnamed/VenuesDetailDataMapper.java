/*
 * Stateless RxJava mapper that builds a VenuesDetailData from each ResVenuesDetailElement.Venue;
 * getInstance returns one shared instance.
 */
package unnamed;

import com.renvitia.mobileguide.mga.module.network.model.response.ResVenuesDetailElement;
import com.renvitia.mobileguide.mga.ui.phone.venues.detail.data.VenuesDetailData;

import io.reactivex.functions.Function;

public final class VenuesDetailDataMapper implements Function {
    private static final VenuesDetailDataMapper INSTANCE = new VenuesDetailDataMapper();

    private VenuesDetailDataMapper() {
    }

    public static Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object venue) {
        // A value of any other type fails the cast with ClassCastException.
        return new VenuesDetailData(((ResVenuesDetailElement.Venue) venue));
    }
}
