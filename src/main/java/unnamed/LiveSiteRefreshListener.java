/*
 * Connects a SwipeRefreshLayout pull gesture to the live site list fragment. Each onRefresh calls
 * TorchCelebrationsLiveSiteFragment.onRetry with the captured fragment.
 */
package unnamed;

import android.support.v4.widget.SwipeRefreshLayout;

import com.renvitia.mobileguide.mga.ui.phone.torchrelay.celebrations.livesite.TorchCelebrationsLiveSiteFragment;

public final class LiveSiteRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
  private final TorchCelebrationsLiveSiteFragment fragment;

  private LiveSiteRefreshListener(TorchCelebrationsLiveSiteFragment fragment) {
    this.fragment = fragment;
  }

  public static SwipeRefreshLayout.OnRefreshListener create(TorchCelebrationsLiveSiteFragment fragment) {
    return new LiveSiteRefreshListener(fragment);
  }

  @java.lang.Override
  public void onRefresh() {
    // The swipe gesture goes to onRetry, while the base fragment's retry request goes to onRefresh
    // through LiveSiteRetryListener.
    TorchCelebrationsLiveSiteFragment.onRetry(fragment);
  }
}
