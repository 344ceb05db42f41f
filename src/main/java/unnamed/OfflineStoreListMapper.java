/*
 * Stateless mapping step that turns a ResOfflineStoreList response into whatever
 * OfflineStoreFragment.extractStoreList returns; since it holds no fields, the one instance from
 * getInstance can serve every stream.
 */
package unnamed;

import com.renvitia.mobileguide.mga.module.network.model.response.ResOfflineStoreList;
import com.renvitia.mobileguide.mga.ui.phone.store.OfflineStoreFragment;

import io.reactivex.functions.Function;

public final class OfflineStoreListMapper implements Function {

  private static final OfflineStoreListMapper INSTANCE = new OfflineStoreListMapper();

  private OfflineStoreListMapper() {}

  public static Function getInstance() {
    return INSTANCE;
  }

  @Override public Object apply(Object element) throws Exception {
    return OfflineStoreFragment.extractStoreList((ResOfflineStoreList) element);
  }
}
