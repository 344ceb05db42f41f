/*
 * Stateless RxJava Function that maps a ResTorchLiveSiteDetailElement through
 * TorchCelebrationsLiveSiteDetailFragment.extractDetail and returns that method's result as the
 * next value of the stream.
 */
package unnamed;

import com.renvitia.mobileguide.mga.module.network.model.response.ResTorchLiveSiteDetailElement;
import com.renvitia.mobileguide.mga.ui.phone.torchrelay.celebrations.livesite.TorchCelebrationsLiveSiteDetailFragment;

public final class LiveSiteDetailMapper implements io.reactivex.functions.Function {
  /**
   * Holds no state, so one eagerly built instance serves every caller of getInstance.
   */
  private static final LiveSiteDetailMapper instance = new LiveSiteDetailMapper();

  private LiveSiteDetailMapper() {
  }

  public static io.reactivex.functions.Function getInstance() {
    return instance;
  }

  @java.lang.Override
  public java.lang.Object apply(java.lang.Object element) throws java.lang.Exception {
    return TorchCelebrationsLiveSiteDetailFragment.extractDetail((ResTorchLiveSiteDetailElement) element);
  }
}
