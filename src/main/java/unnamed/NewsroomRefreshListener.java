package unnamed;

import android.support.v4.widget.SwipeRefreshLayout;

import com.renvitia.mobileguide.mga.ui.phone.torchrelay.news.TorchNewsNewsroomFragment;

/**
 * Pull-to-refresh on the newsroom list. Each gesture calls onRefresh on the fragment
 * captured when this listener was created.
 */
public final class NewsroomRefreshListener
  implements SwipeRefreshLayout.OnRefreshListener
{
  private final TorchNewsNewsroomFragment fragment;

  private NewsroomRefreshListener(TorchNewsNewsroomFragment fragment)
  {
    this.fragment = fragment;
  }

  public static SwipeRefreshLayout.OnRefreshListener create(TorchNewsNewsroomFragment fragment)
  {
    return new NewsroomRefreshListener(fragment);
  }

  @Override
  public void onRefresh()
  {
    this.fragment.onRefresh();
  }
}
