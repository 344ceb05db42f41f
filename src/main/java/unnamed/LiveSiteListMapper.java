/*
 * Stateless RxJava Function that maps a ResTorchLiveSiteListElement through
 * TorchCelebrationsLiveSiteFragment.extractBody and returns the result as the stream's next value.
 */
package unnamed;

import com.renvitia.mobileguide.mga.module.network.model.response.ResTorchLiveSiteListElement;
import com.renvitia.mobileguide.mga.ui.phone.torchrelay.celebrations.livesite.TorchCelebrationsLiveSiteFragment;

public final class LiveSiteListMapper implements io.reactivex.functions.Function {
  /**
   * Eager singleton; with no fields to change, sharing it across streams needs no synchronization.
   */
  private static final LiveSiteListMapper instance = new LiveSiteListMapper();

  private LiveSiteListMapper() {
  }

  public static io.reactivex.functions.Function getInstance() {
    return instance;
  }

  @java.lang.Override
  public java.lang.Object apply(java.lang.Object element) throws java.lang.Exception {
    return TorchCelebrationsLiveSiteFragment.extractBody((ResTorchLiveSiteListElement) element);
  }
}
