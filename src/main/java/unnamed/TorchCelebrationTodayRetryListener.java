/*
 * Retry hook for the celebration today list. Each retry request calls the fragment's static
 * resetAndRefresh with the captured fragment.
 */
package unnamed;

import com.renvitia.mobileguide.mga.ui.common.base.BaseFragment;
import com.renvitia.mobileguide.mga.ui.phone.torchrelay.relay.stories.TorchCelebrationTodayRelayFragment;

public final class TorchCelebrationTodayRetryListener implements BaseFragment.RetryRequestListener {
  private final TorchCelebrationTodayRelayFragment fragment;

  private TorchCelebrationTodayRetryListener(
      TorchCelebrationTodayRelayFragment fragment) {
    this.fragment = fragment;
  }

  public static BaseFragment.RetryRequestListener create(TorchCelebrationTodayRelayFragment fragment) {
    return new TorchCelebrationTodayRetryListener(fragment);
  }

  @java.lang.Override
  public void onRequestRetry() {
    // Retry routes to resetAndRefresh, while the swipe listener routes to resetAndReload, so the
    // two entry points are kept apart.
    TorchCelebrationTodayRelayFragment.resetAndRefresh(this.fragment);
  }
}
