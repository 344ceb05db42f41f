/*
 * Adapts an RxJava error callback to the offline store screen: each Throwable given to accept is
 * cast and passed, with the fragment captured at create, to OfflineStoreFragment.onLoadError.
 */
package unnamed;

import com.renvitia.mobileguide.mga.ui.phone.store.OfflineStoreFragment;

import io.reactivex.functions.Consumer;

public final class OfflineStoreErrorConsumer implements Consumer {

  private final OfflineStoreFragment fragment;

  private OfflineStoreErrorConsumer(OfflineStoreFragment fragment) {
    this.fragment = fragment;
  }

  public static Consumer create(OfflineStoreFragment fragment) {
    return new OfflineStoreErrorConsumer(fragment);
  }

  @Override public void accept(Object throwable) throws Exception {
    OfflineStoreFragment.onLoadError(fragment, (Throwable) throwable);
  }
}
