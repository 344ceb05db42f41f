/*
 * Stateless RxJava Function that turns a ResTorchCelebrationsElement into whatever
 * TorchRelayCelebrationsFragment.extractCelebrations derives from it, so a stream can map response
 * elements before its consumer runs.
 */
package unnamed;

import com.renvitia.mobileguide.mga.module.network.model.response.ResTorchCelebrationsElement;
import com.renvitia.mobileguide.mga.ui.phone.torchrelay.celebrations.todayroute.TorchRelayCelebrationsFragment;

public final class CelebrationsMapper implements io.reactivex.functions.Function {
  /**
   * Created eagerly and never changed, so every getInstance caller shares this one object.
   */
  private static final CelebrationsMapper instance = new CelebrationsMapper();

  private CelebrationsMapper() {
  }

  public static io.reactivex.functions.Function getInstance() {
    return instance;
  }

  @java.lang.Override
  public java.lang.Object apply(java.lang.Object element) throws java.lang.Exception {
    return TorchRelayCelebrationsFragment.extractCelebrations((ResTorchCelebrationsElement) element);
  }
}
