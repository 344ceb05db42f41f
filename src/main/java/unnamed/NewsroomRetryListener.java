/*
 * Implements BaseFragment.RetryRequestListener so that a retry request from the base fragment
 * reaches the bound newsroom fragment.
 */
package unnamed;

import com.renvitia.mobileguide.mga.ui.common.base.BaseFragment;
import com.renvitia.mobileguide.mga.ui.phone.torchrelay.news.TorchNewsNewsroomFragment;

public final class NewsroomRetryListener
  implements BaseFragment.RetryRequestListener
{
  private final TorchNewsNewsroomFragment fragment;

  private NewsroomRetryListener(TorchNewsNewsroomFragment fragment)
  {
    this.fragment = fragment;
  }

  public static BaseFragment.RetryRequestListener create(TorchNewsNewsroomFragment fragment)
  {
    return new NewsroomRetryListener(fragment);
  }

  @Override
  public void onRequestRetry()
  {
    // This calls the instance method retryRequest directly, not a static helper, so it goes to
    // this fragment's own override.
    this.fragment.retryRequest();
  }
}
