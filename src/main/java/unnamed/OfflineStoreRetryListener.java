/*
 * Retry hook for the base fragment's retry mechanism: each onRequestRetry call invokes
 * OfflineStoreFragment.retryLoad on the fragment captured at create, so retries are routed to that
 * fragment.
 */
package unnamed;

import com.renvitia.mobileguide.mga.ui.common.base.BaseFragment;
import com.renvitia.mobileguide.mga.ui.phone.store.OfflineStoreFragment;

public final class OfflineStoreRetryListener implements BaseFragment.RetryRequestListener {

  private final OfflineStoreFragment fragment;

  private OfflineStoreRetryListener(OfflineStoreFragment fragment) {
    this.fragment = fragment;
  }

  public static BaseFragment.RetryRequestListener create(OfflineStoreFragment fragment) {
    return new OfflineStoreRetryListener(fragment);
  }

  @Override public void onRequestRetry() {
    OfflineStoreFragment.retryLoad(fragment);
  }
}
