/*
 * Maps a today list response to the result of the fragment's static extractBody. Holding no state,
 * the single shared instance is reused by every stream.
 */
package unnamed;

import com.renvitia.mobileguide.mga.module.network.model.response.ResRouteTodayListElement;
import com.renvitia.mobileguide.mga.ui.phone.torchrelay.relay.stories.TorchCelebrationTodayRelayFragment;

import io.reactivex.functions.Function;

public final class TorchCelebrationTodayMapper implements Function {
  private static final TorchCelebrationTodayMapper INSTANCE = new TorchCelebrationTodayMapper();

  private TorchCelebrationTodayMapper() {}

  public static Function getInstance() {
    return INSTANCE;
  }

  @java.lang.Override
  public Object apply(Object response) throws Exception {
    // A non-ResRouteTodayListElement input throws ClassCastException; exceptions from extractBody
    // propagate out of apply.
    return TorchCelebrationTodayRelayFragment.extractBody((ResRouteTodayListElement) response);
  }
}
