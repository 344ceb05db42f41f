/*
 * Error consumer for the online store stream: each Throwable given to accept is cast and passed,
 * together with the fragment captured at create, to OnlineStoreFragment.onUrlError.
 */
package unnamed;

import com.renvitia.mobileguide.mga.ui.phone.store.OnlineStoreFragment;

import io.reactivex.functions.Consumer;

public final class OnlineStoreErrorConsumer implements Consumer {

  private final OnlineStoreFragment fragment;

  private OnlineStoreErrorConsumer(OnlineStoreFragment fragment) {
    this.fragment = fragment;
  }

  public static Consumer create(OnlineStoreFragment fragment) {
    return new OnlineStoreErrorConsumer(fragment);
  }

  @Override public void accept(Object throwable) throws Exception {
    OnlineStoreFragment.onUrlError(fragment, (Throwable) throwable);
  }
}
