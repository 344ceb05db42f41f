/*
 * Predicate for filtering LiveNow items. test returns isValidLiveNow for the code captured at
 * creation and the cast item, so one instance checks every item against the same code.
 */
package unnamed;

import com.renvitia.mobileguide.mga.module.network.model.response.ResCheerLiveNowElement;
import com.renvitia.mobileguide.mga.ui.phone.home.HomeFixedFragment;

import io.reactivex.functions.Predicate;

public final class HomeFixedLiveNowPredicate implements Predicate {
  private final String code;

  private HomeFixedLiveNowPredicate(String code) {
    this.code = code;
  }

  public static Predicate create(String code) {
    return new HomeFixedLiveNowPredicate(code);
  }

  @Override
  public boolean test(Object liveNow) throws Exception {
    return HomeFixedFragment.isValidLiveNow(code, (ResCheerLiveNowElement.LiveNow) liveNow);
  }
}
