package unnamed;

import com.renvitia.mobileguide.mga.ui.common.base.BaseFragment;
import com.renvitia.mobileguide.mga.ui.phone.cheerup.cheerchallenge.LiveNowFragment;

/**
 * Holds a strong reference to the fragment; each retry request calls
 * LiveNowFragment.onRetryRequested on it.
 */
public final class LiveNowRetryListener implements BaseFragment.RetryRequestListener {
  private final LiveNowFragment fragment;

  private LiveNowRetryListener(LiveNowFragment fragment) {
    this.fragment = fragment;
  }

  public static BaseFragment.RetryRequestListener create(LiveNowFragment fragment) {
    return new LiveNowRetryListener(fragment);
  }

  @Override
  public void onRequestRetry() {
    LiveNowFragment.onRetryRequested(this.fragment);
  }
}
