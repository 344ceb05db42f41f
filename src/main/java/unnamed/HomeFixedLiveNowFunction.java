/*
 * Function that pairs each LiveNow with the event name captured at creation by calling
 * attachEventName. The result is whatever that method returns.
 */
package unnamed;

import com.renvitia.mobileguide.mga.module.network.model.response.ResCheerLiveNowElement;
import com.renvitia.mobileguide.mga.ui.phone.home.HomeFixedFragment;

import io.reactivex.functions.Function;

public final class HomeFixedLiveNowFunction implements Function {
  private final String eventName;

  private HomeFixedLiveNowFunction(String eventName) {
    this.eventName = eventName;
  }

  /**
   * The same eventName is applied to every item this instance maps.
   */
  public static Function create(String eventName) {
    return new HomeFixedLiveNowFunction(eventName);
  }

  @Override
  public Object apply(Object liveNow) throws Exception {
    return HomeFixedFragment.attachEventName(eventName, (ResCheerLiveNowElement.LiveNow) liveNow);
  }
}
