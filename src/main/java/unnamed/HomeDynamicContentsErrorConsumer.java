/*
 * Error consumer for a home-contents request. It casts the received object to Throwable and passes
 * it with the bound fragment to logHomeContentsError.
 */
package unnamed;

import com.renvitia.mobileguide.mga.ui.phone.home.HomeDynamicFragment;

import io.reactivex.functions.Consumer;

public final class HomeDynamicContentsErrorConsumer implements Consumer {
  private final HomeDynamicFragment fragment;

  private HomeDynamicContentsErrorConsumer(HomeDynamicFragment fragment) {
    this.fragment = fragment;
  }

  public static Consumer create(HomeDynamicFragment fragment) {
    return new HomeDynamicContentsErrorConsumer(fragment);
  }

  @Override
  public void accept(Object error) throws Exception {
    HomeDynamicFragment.logHomeContentsError(fragment, (Throwable) error);
  }
}
