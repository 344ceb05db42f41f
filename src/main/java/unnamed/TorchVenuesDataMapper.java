/*
 * Wraps each venue response element in a new VenueData. Holding no state, one shared instance
 * serves every stream.
 */
package unnamed;

import com.renvitia.mobileguide.mga.module.network.model.response.ResVenuesListElement;
import com.renvitia.mobileguide.mga.ui.phone.venues.VenueData;

import io.reactivex.functions.Function;

public final class TorchVenuesDataMapper implements Function {
  private static final TorchVenuesDataMapper INSTANCE = new TorchVenuesDataMapper();

  private TorchVenuesDataMapper() {}

  public static Function getInstance() {
    return INSTANCE;
  }

  @java.lang.Override
  public Object apply(Object venue) {
    // A fresh VenueData is built for every element, so no two emissions share an object; a
    // non-Venue input fails the cast.
    return new VenueData((ResVenuesListElement.Venue) venue);
  }
}
