/*
 * Success consumer that casts each emitted value to String and passes it, with the fragment
 * captured at create, to OnlineStoreFragment.onUrlLoaded; any other value type fails the cast.
 */
package unnamed;

import com.renvitia.mobileguide.mga.ui.phone.store.OnlineStoreFragment;

import io.reactivex.functions.Consumer;

public final class OnlineStoreStringConsumer implements Consumer {

  private final OnlineStoreFragment fragment;

  private OnlineStoreStringConsumer(OnlineStoreFragment fragment) {
    this.fragment = fragment;
  }

  public static Consumer create(OnlineStoreFragment fragment) {
    return new OnlineStoreStringConsumer(fragment);
  }

  @Override public void accept(Object url) {
    OnlineStoreFragment.onUrlLoaded(fragment, (String) url);
  }
}
