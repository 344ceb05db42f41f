/*
 * Maps a stories detail response to the value returned by the fragment's static
 * extractStoriesDetail. Holding no state, one shared instance from getInstance serves every
 * stream.
 */
package unnamed;

import com.renvitia.mobileguide.mga.module.network.model.response.ResRouteStoriesDetailElement;
import com.renvitia.mobileguide.mga.ui.phone.torchrelay.relay.stories.TorchCelebrationTodayRelayDetailFragment;

import io.reactivex.functions.Function;

public final class TorchCelebrationDetailMapper implements Function {
  private static final TorchCelebrationDetailMapper INSTANCE = new TorchCelebrationDetailMapper();

  private TorchCelebrationDetailMapper() {}

  public static Function getInstance() {
    return INSTANCE;
  }

  @java.lang.Override
  public Object apply(Object response) throws Exception {
    // The input must be a ResRouteStoriesDetailElement; anything else throws ClassCastException,
    // and exceptions from extractStoriesDetail propagate out of apply.
    return TorchCelebrationTodayRelayDetailFragment.extractStoriesDetail((ResRouteStoriesDetailElement) response);
  }
}
