/*
 * Maps a torch relay route response to the result of the fragment's static extractRoute. The
 * mapper holds no state, so one shared instance serves every stream.
 */
package unnamed;

import com.renvitia.mobileguide.mga.module.network.model.response.ResTorchRelayRoute;
import com.renvitia.mobileguide.mga.ui.phone.torchrelay.relay.route.TorchRelayRouteFragment;

import io.reactivex.functions.Function;

public final class TorchRelayRouteMapper implements Function {
  private static final TorchRelayRouteMapper INSTANCE = new TorchRelayRouteMapper();

  private TorchRelayRouteMapper() {}

  public static Function getInstance() {
    return INSTANCE;
  }

  @java.lang.Override
  public Object apply(Object response) throws Exception {
    // Input must be a ResTorchRelayRoute or the cast fails; exceptions from extractRoute propagate
    // out of apply into the stream.
    return TorchRelayRouteFragment.extractRoute((ResTorchRelayRoute) response);
  }
}
