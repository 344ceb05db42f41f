/*
 * Collects each emitted venue into a list supplied at creation. The list belongs to the caller and
 * is changed in place.
 */
package unnamed;

import com.renvitia.mobileguide.mga.ui.phone.venues.VenueData;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

public final class TorchVenuesDataCollector implements Consumer {
  private final ArrayList venues;

  private TorchVenuesDataCollector(ArrayList venues) {
    this.venues = venues;
  }

  public static Consumer create(ArrayList venues) {
    return new TorchVenuesDataCollector(venues);
  }

  @java.lang.Override
  public void accept(Object venue) {
    // Items are appended in emission order; a non-VenueData item throws ClassCastException and
    // nothing is added.
    this.venues.add((VenueData) venue);
  }
}
