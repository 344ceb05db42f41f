/*
 * Connects the swipe-to-refresh gesture to TorchNoticeEventFragment.retryLoad for the fragment
 * bound at creation. The retry-request path in TorchNoticeEventRetryListener calls refreshList
 * instead.
 */
package unnamed;

import android.support.v4.widget.SwipeRefreshLayout;

import com.renvitia.mobileguide.mga.ui.phone.torchrelay.notice.event.TorchNoticeEventFragment;

public final class TorchNoticeEventRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
  private final TorchNoticeEventFragment fragment;

  private TorchNoticeEventRefreshListener(TorchNoticeEventFragment fragment) {
    this.fragment = fragment;
  }

  public static SwipeRefreshLayout.OnRefreshListener create(TorchNoticeEventFragment fragment) {
    return new TorchNoticeEventRefreshListener(fragment);
  }

  @Override
  public void onRefresh() {
    TorchNoticeEventFragment.retryLoad(fragment);
  }
}
