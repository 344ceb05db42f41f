/*
 * The fragment reference is fixed when create is called and is the only context passed on each
 * retry.
 */
package unnamed;

import com.renvitia.mobileguide.mga.ui.common.base.BaseFragment;
import com.renvitia.mobileguide.mga.ui.phone.torchrelay.venues.detail.TorchVenuesDetailFragment;

/**
 * Retry hook for the venue detail screen. Each retry request calls the fragment's static
 * onRetryRequest.
 */
public final class TorchVenuesDetailRetryListener implements BaseFragment.RetryRequestListener {
  private final TorchVenuesDetailFragment fragment;

  private TorchVenuesDetailRetryListener(TorchVenuesDetailFragment fragment) {
    this.fragment = fragment;
  }

  public static BaseFragment.RetryRequestListener create(TorchVenuesDetailFragment fragment) {
    return new TorchVenuesDetailRetryListener(fragment);
  }

  @java.lang.Override
  public void onRequestRetry() {
    TorchVenuesDetailFragment.onRetryRequest(this.fragment);
  }
}
