/*
 * Success consumer for the offline store load: each emitted value is cast to a raw ArrayList and
 * passed with the captured fragment to OfflineStoreFragment.onStoresLoaded; a value of any other
 * type fails the cast.
 */
package unnamed;

import com.renvitia.mobileguide.mga.ui.phone.store.OfflineStoreFragment;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

public final class OfflineStoreListConsumer implements Consumer {

  private final OfflineStoreFragment fragment;

  private OfflineStoreListConsumer(OfflineStoreFragment fragment) {
    this.fragment = fragment;
  }

  public static Consumer create(OfflineStoreFragment fragment) {
    return new OfflineStoreListConsumer(fragment);
  }

  @Override public void accept(Object storeList) throws Exception {
    OfflineStoreFragment.onStoresLoaded(fragment, (ArrayList) storeList);
  }
}
