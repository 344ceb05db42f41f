/*
 * Stateless singleton mapper: apply casts each response to ResCheerLiveNowElement and returns the
 * result of LiveNowFragment.extractLiveNowBody. The cast throws ClassCastException for any other
 * input type.
 */
package unnamed;

import com.renvitia.mobileguide.mga.module.network.model.response.ResCheerLiveNowElement;
import com.renvitia.mobileguide.mga.ui.phone.cheerup.cheerchallenge.LiveNowFragment;

import io.reactivex.functions.Function;

public final class LiveNowElementMapper implements Function {
  private static final LiveNowElementMapper INSTANCE = new LiveNowElementMapper();

  private LiveNowElementMapper() {
  }

  public static Function getInstance() {
    return INSTANCE;
  }

  @Override
  public Object apply(Object response) throws Exception {
    return LiveNowFragment.extractLiveNowBody((ResCheerLiveNowElement) response);
  }
}
