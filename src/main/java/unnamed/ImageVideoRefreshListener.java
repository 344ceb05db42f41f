package unnamed;

import android.support.v4.widget.SwipeRefreshLayout;

import com.renvitia.mobileguide.mga.ui.phone.torchrelay.news.TorchNewsImageVideoFragment;

/**
 * Each pull-to-refresh gesture calls onRefreshRequest on the bound fragment; this listener keeps no
 * state and does no throttling of its own.
 */
public final class ImageVideoRefreshListener
  implements SwipeRefreshLayout.OnRefreshListener
{
  private final TorchNewsImageVideoFragment fragment;

  private ImageVideoRefreshListener(TorchNewsImageVideoFragment fragment)
  {
    this.fragment = fragment;
  }

  public static SwipeRefreshLayout.OnRefreshListener create(TorchNewsImageVideoFragment fragment)
  {
    return new ImageVideoRefreshListener(fragment);
  }

  @Override
  public void onRefresh()
  {
    TorchNewsImageVideoFragment.onRefreshRequest(this.fragment);
  }
}
