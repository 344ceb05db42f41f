/*
 * A SwipeRefreshLayout refresh listener that forwards each pull-to-refresh gesture to the static
 * TorchNewsNoticeFragment.onRefresh. It passes along the fragment captured at creation and holds
 * no other state.
 */
package unnamed;

import android.support.v4.widget.SwipeRefreshLayout;

import com.renvitia.mobileguide.mga.ui.phone.torchrelay.notice.notice.TorchNewsNoticeFragment;

public final class TorchNewsNoticeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
  private final TorchNewsNoticeFragment fragment;
  
  private TorchNewsNoticeRefreshListener(TorchNewsNoticeFragment fragment) {
    this.fragment = fragment;
  }
  
  public static SwipeRefreshLayout.OnRefreshListener create(TorchNewsNoticeFragment fragment) {
    return new TorchNewsNoticeRefreshListener(fragment);
  }
  
  @Override
  public void onRefresh() {
    TorchNewsNoticeFragment.onRefresh(fragment);
  }
}
