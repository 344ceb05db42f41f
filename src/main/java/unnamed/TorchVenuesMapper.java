package unnamed;

import com.renvitia.mobileguide.mga.module.network.model.response.ResVenuesListElement;
import com.renvitia.mobileguide.mga.ui.phone.torchrelay.venues.TorchVenuesFragment;

import io.reactivex.functions.Function;

/**
 * Stateless, so one shared instance serves every stream. Each raw venues response is mapped
 * through the fragment's getVenuesList.
 */
public final class TorchVenuesMapper implements Function {
  private static final TorchVenuesMapper INSTANCE = new TorchVenuesMapper();

  private TorchVenuesMapper() {}

  public static Function getInstance() {
    return INSTANCE;
  }

  @java.lang.Override
  public Object apply(Object response) throws Exception {
    return TorchVenuesFragment.getVenuesList((ResVenuesListElement) response);
  }
}
