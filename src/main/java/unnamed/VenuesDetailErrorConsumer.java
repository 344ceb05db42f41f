/*
 * RxJava Consumer for the error side of a stream; each received value goes to the static
 * onVenueDetailError of the captured VenuesDetailFragment.
 */
package unnamed;

import com.renvitia.mobileguide.mga.ui.phone.venues.detail.VenuesDetailFragment;

import io.reactivex.functions.Consumer;

public final class VenuesDetailErrorConsumer implements Consumer {
  private final VenuesDetailFragment fragment;

  private VenuesDetailErrorConsumer(VenuesDetailFragment fragment) {
    this.fragment = fragment;
  }

  public static Consumer create(VenuesDetailFragment fragment) {
    return new VenuesDetailErrorConsumer(fragment);
  }

  /**
   * The cast to Throwable is needed because the raw Consumer passes Object.
   */
  @Override
  public void accept(Object error) throws Exception {
    VenuesDetailFragment.onVenueDetailError(fragment, (Throwable) error);
  }
}
