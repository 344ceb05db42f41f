/*
 * Function that converts a ResCheerLiveNowElement response into a list via toLiveNowList, passing
 * the bound fragment along with the response.
 */
package unnamed;

import com.renvitia.mobileguide.mga.module.network.model.response.ResCheerLiveNowElement;
import com.renvitia.mobileguide.mga.ui.phone.home.HomeFixedFragment;

import io.reactivex.functions.Function;

public final class HomeFixedLiveNowMapper implements Function {
  private final HomeFixedFragment fragment;

  private HomeFixedLiveNowMapper(HomeFixedFragment fragment) {
    this.fragment = fragment;
  }

  public static Function create(HomeFixedFragment fragment) {
    return new HomeFixedLiveNowMapper(fragment);
  }

  @Override
  public Object apply(Object response) throws Exception {
    return HomeFixedFragment.toLiveNowList(fragment, (ResCheerLiveNowElement) response);
  }
}
