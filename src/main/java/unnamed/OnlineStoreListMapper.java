/*
 * Shared stateless mapper that takes a ResOfflineStoreList response and returns whatever
 * OnlineStoreFragment.extractOnlineStoreUrl derives from it; the online screen reads the same
 * response type as the offline one.
 */
package unnamed;

import com.renvitia.mobileguide.mga.module.network.model.response.ResOfflineStoreList;
import com.renvitia.mobileguide.mga.ui.phone.store.OnlineStoreFragment;

import io.reactivex.functions.Function;

public final class OnlineStoreListMapper implements Function {

  private static final OnlineStoreListMapper INSTANCE = new OnlineStoreListMapper();

  private OnlineStoreListMapper() {}

  public static Function getInstance() {
    return INSTANCE;
  }

  @Override public Object apply(Object element) throws Exception {
    return OnlineStoreFragment.extractOnlineStoreUrl((ResOfflineStoreList) element);
  }
}
