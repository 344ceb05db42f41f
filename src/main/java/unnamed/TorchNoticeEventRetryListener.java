/*
 * Implements BaseFragment.RetryRequestListener by calling TorchNoticeEventFragment.refreshList on
 * the bound fragment. The swipe gesture in TorchNoticeEventRefreshListener goes to retryLoad
 * instead.
 */
package unnamed;

import com.renvitia.mobileguide.mga.ui.common.base.BaseFragment;
import com.renvitia.mobileguide.mga.ui.phone.torchrelay.notice.event.TorchNoticeEventFragment;

public final class TorchNoticeEventRetryListener implements BaseFragment.RetryRequestListener {
  private final TorchNoticeEventFragment fragment;

  private TorchNoticeEventRetryListener(TorchNoticeEventFragment fragment) {
    this.fragment = fragment;
  }

  public static BaseFragment.RetryRequestListener create(TorchNoticeEventFragment fragment) {
    return new TorchNoticeEventRetryListener(fragment);
  }

  @Override
  public void onRequestRetry() {
    TorchNoticeEventFragment.refreshList(fragment);
  }
}
