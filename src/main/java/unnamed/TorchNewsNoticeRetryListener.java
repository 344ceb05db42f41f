/*
 * A BaseFragment retry listener that forwards each retry request to the static
 * TorchNewsNoticeFragment.onRetry. It passes along the fragment captured at creation and holds no
 * other state.
 */
package unnamed;

import com.renvitia.mobileguide.mga.ui.common.base.BaseFragment;
import com.renvitia.mobileguide.mga.ui.phone.torchrelay.notice.notice.TorchNewsNoticeFragment;

public final class TorchNewsNoticeRetryListener implements BaseFragment.RetryRequestListener {
  private final TorchNewsNoticeFragment fragment;
  
  private TorchNewsNoticeRetryListener(TorchNewsNoticeFragment fragment) {
    this.fragment = fragment;
  }
  
  public static BaseFragment.RetryRequestListener create(TorchNewsNoticeFragment fragment) {
    return new TorchNewsNoticeRetryListener(fragment);
  }
  
  @Override
  public void onRequestRetry() {
    TorchNewsNoticeFragment.onRetry(fragment);
  }
}
