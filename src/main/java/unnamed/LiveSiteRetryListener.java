/*
 * Implements BaseFragment.RetryRequestListener for the live site list fragment. Each
 * onRequestRetry calls TorchCelebrationsLiveSiteFragment.onRefresh with the captured fragment.
 */
package unnamed;

import com.renvitia.mobileguide.mga.ui.common.base.BaseFragment;
import com.renvitia.mobileguide.mga.ui.phone.torchrelay.celebrations.livesite.TorchCelebrationsLiveSiteFragment;

public final class LiveSiteRetryListener implements BaseFragment.RetryRequestListener {
  private final TorchCelebrationsLiveSiteFragment fragment;

  private LiveSiteRetryListener(TorchCelebrationsLiveSiteFragment fragment) {
    this.fragment = fragment;
  }

  public static BaseFragment.RetryRequestListener create(TorchCelebrationsLiveSiteFragment fragment) {
    return new LiveSiteRetryListener(fragment);
  }

  @java.lang.Override
  public void onRequestRetry() {
    // A retry request reaches onRefresh, while the swipe gesture reaches onRetry through
    // LiveSiteRefreshListener.
    TorchCelebrationsLiveSiteFragment.onRefresh(fragment);
  }
}
