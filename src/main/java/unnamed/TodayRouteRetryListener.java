/*
 * Retry hook for the today route celebrations fragment. Each onRequestRetry calls
 * requestCelebrations directly on the captured fragment.
 */
package unnamed;

import com.renvitia.mobileguide.mga.ui.common.base.BaseFragment;
import com.renvitia.mobileguide.mga.ui.phone.torchrelay.celebrations.todayroute.TorchRelayCelebrationsFragment;

public final class TodayRouteRetryListener implements BaseFragment.RetryRequestListener {
  private final TorchRelayCelebrationsFragment fragment;

  private TodayRouteRetryListener(TorchRelayCelebrationsFragment fragment) {
    this.fragment = fragment;
  }

  public static BaseFragment.RetryRequestListener create(TorchRelayCelebrationsFragment fragment) {
    return new TodayRouteRetryListener(fragment);
  }

  @java.lang.Override
  public void onRequestRetry() {
    // Unlike the other listeners here, this calls an instance method rather than a static helper
    // that takes the fragment.
    fragment.requestCelebrations();
  }
}
