/*
 * Stateless Function that maps a ResHomeMedalListElement to the result of toMedalList. It has no
 * fields, so every create call returns one shared instance.
 */
package unnamed;

import com.renvitia.mobileguide.mga.module.network.model.response.ResHomeMedalListElement;
import com.renvitia.mobileguide.mga.ui.phone.home.HomeFixedFragment;

import io.reactivex.functions.Function;

public final class HomeFixedMedalMapper implements Function {
  private static final HomeFixedMedalMapper INSTANCE = new HomeFixedMedalMapper();

  private HomeFixedMedalMapper() {
  }

  public static Function create() {
    return INSTANCE;
  }

  @Override
  public Object apply(Object response) throws Exception {
    return HomeFixedFragment.toMedalList((ResHomeMedalListElement) response);
  }
}
