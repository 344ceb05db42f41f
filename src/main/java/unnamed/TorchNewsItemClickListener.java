/*
 * Adapts NewsClickListener to the torch news screen. onClick passes the clicked position and the
 * fragment bound at creation to TorchNewsFragment.refreshIfSelected; only the integer position is
 * forwarded, with no view.
 */
package unnamed;

import com.renvitia.mobileguide.mga.ui.phone.news.listener.NewsClickListener;
import com.renvitia.mobileguide.mga.ui.phone.torchrelay.notice.TorchNewsFragment;

public final class TorchNewsItemClickListener implements NewsClickListener {
  private final TorchNewsFragment fragment;

  private TorchNewsItemClickListener(TorchNewsFragment fragment) {
    this.fragment = fragment;
  }

  public static NewsClickListener create(TorchNewsFragment fragment) {
    return new TorchNewsItemClickListener(fragment);
  }

  @Override
  public void onClick(int position) {
    TorchNewsFragment.refreshIfSelected(fragment, position);
  }
}
