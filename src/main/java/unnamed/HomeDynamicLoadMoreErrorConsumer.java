/*
 * Error consumer for loading more items. It casts the received object to Throwable and hands it
 * with the bound fragment to onLoadMoreError.
 */
package unnamed;

import com.renvitia.mobileguide.mga.ui.phone.home.HomeDynamicFragment;

import io.reactivex.functions.Consumer;

public final class HomeDynamicLoadMoreErrorConsumer implements Consumer {
  private final HomeDynamicFragment fragment;

  private HomeDynamicLoadMoreErrorConsumer(HomeDynamicFragment fragment) {
    this.fragment = fragment;
  }

  public static Consumer create(HomeDynamicFragment fragment) {
    return new HomeDynamicLoadMoreErrorConsumer(fragment);
  }

  @Override
  public void accept(Object error) throws Exception {
    HomeDynamicFragment.onLoadMoreError(fragment, (Throwable) error);
  }
}
