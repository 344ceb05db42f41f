/*
 * Stateless shared mapper: apply casts each response to ResCheerLiveNowDetailElement and returns
 * what LiveNowDetailFragment.extractBody gives back. Any other input type throws
 * ClassCastException.
 */
package unnamed;

import com.renvitia.mobileguide.mga.module.network.model.response.ResCheerLiveNowDetailElement;
import com.renvitia.mobileguide.mga.ui.phone.cheerup.cheerchallenge.LiveNowDetailFragment;

import io.reactivex.functions.Function;

public final class LiveNowDetailMapper implements Function {
  private static final LiveNowDetailMapper INSTANCE = new LiveNowDetailMapper();

  private LiveNowDetailMapper() {
  }

  public static Function getInstance() {
    return INSTANCE;
  }

  @Override
  public Object apply(Object response) throws Exception {
    return LiveNowDetailFragment.extractBody((ResCheerLiveNowDetailElement) response);
  }
}
