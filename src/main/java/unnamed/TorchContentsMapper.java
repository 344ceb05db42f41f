/*
 * Stateless RxJava Function that maps a ResTorchContentsElement through
 * TorchHomeFragment.extractContent and returns the result as the stream's next value.
 */
package unnamed;

import com.renvitia.mobileguide.mga.module.network.model.response.ResTorchContentsElement;
import com.renvitia.mobileguide.mga.ui.phone.torchrelay.home.TorchHomeFragment;

public final class TorchContentsMapper implements io.reactivex.functions.Function {
  /**
   * Built once at class load and shared by every getInstance caller.
   */
  private static final TorchContentsMapper instance = new TorchContentsMapper();

  private TorchContentsMapper() {
  }

  public static io.reactivex.functions.Function getInstance() {
    return instance;
  }

  @java.lang.Override
  public java.lang.Object apply(java.lang.Object element) throws java.lang.Exception {
    return TorchHomeFragment.extractContent((ResTorchContentsElement) element);
  }
}
