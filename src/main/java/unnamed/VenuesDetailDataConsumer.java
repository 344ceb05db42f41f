/*
 * RxJava Consumer that delivers each emitted item to the static onVenueDetailLoaded of the
 * captured VenuesDetailFragment.
 */
package unnamed;

import com.renvitia.mobileguide.mga.ui.phone.venues.detail.VenuesDetailFragment;
import com.renvitia.mobileguide.mga.ui.phone.venues.detail.data.VenuesDetailData;

import io.reactivex.functions.Consumer;

public final class VenuesDetailDataConsumer implements Consumer {
  private final VenuesDetailFragment fragment;

  private VenuesDetailDataConsumer(VenuesDetailFragment fragment) {
    this.fragment = fragment;
  }

  public static Consumer create(VenuesDetailFragment fragment) {
    return new VenuesDetailDataConsumer(fragment);
  }

  /**
   * The raw Consumer type hands over Object, so the cast to VenuesDetailData throws
   * ClassCastException if the stream emits anything else.
   */
  @Override
  public void accept(Object data) throws Exception {
    VenuesDetailFragment.onVenueDetailLoaded(fragment, (VenuesDetailData) data);
  }
}
