/*
 * Implements BaseFragment.RetryRequestListener for the FAQ screen. Each retry request calls
 * TorchNoticeFaqFragment.reloadFaqs on the fragment bound when create built the listener.
 */
package unnamed;

import com.renvitia.mobileguide.mga.ui.common.base.BaseFragment;
import com.renvitia.mobileguide.mga.ui.phone.torchrelay.notice.faq.TorchNoticeFaqFragment;

public final class TorchNoticeFaqRetryListener implements BaseFragment.RetryRequestListener {
  private final TorchNoticeFaqFragment fragment;

  private TorchNoticeFaqRetryListener(TorchNoticeFaqFragment fragment) {
    this.fragment = fragment;
  }

  public static BaseFragment.RetryRequestListener create(TorchNoticeFaqFragment fragment) {
    return new TorchNoticeFaqRetryListener(fragment);
  }

  @Override
  public void onRequestRetry() {
    TorchNoticeFaqFragment.reloadFaqs(fragment);
  }
}
