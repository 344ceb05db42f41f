/*
 * Swipe-to-refresh listener for the celebration today list. Each refresh gesture calls the
 * fragment's static resetAndReload with the captured fragment.
 */
package unnamed;

import android.support.v4.widget.SwipeRefreshLayout;

import com.renvitia.mobileguide.mga.ui.phone.torchrelay.relay.stories.TorchCelebrationTodayRelayFragment;

public final class TorchCelebrationTodayRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
  private final TorchCelebrationTodayRelayFragment fragment;

  private TorchCelebrationTodayRefreshListener(
      TorchCelebrationTodayRelayFragment fragment) {
    this.fragment = fragment;
  }

  public static SwipeRefreshLayout.OnRefreshListener create(TorchCelebrationTodayRelayFragment fragment) {
    return new TorchCelebrationTodayRefreshListener(fragment);
  }

  @java.lang.Override
  public void onRefresh() {
    // The refresh callback carries no arguments, so the fragment captured at creation is the only
    // context resetAndReload gets.
    TorchCelebrationTodayRelayFragment.resetAndReload(this.fragment);
  }
}
