/*
 * Implements BaseFragment.RetryRequestListener for the notices list: each retry request is
 * forwarded, with the captured fragment, to the static NewsNoticesFragment.onRetryRequested.
 */
package unnamed;

import com.renvitia.mobileguide.mga.ui.common.base.BaseFragment;
import com.renvitia.mobileguide.mga.ui.phone.news.notices.NewsNoticesFragment;

public final class NewsNoticesRetryListener implements BaseFragment.RetryRequestListener {
  private final NewsNoticesFragment fragment;

  private NewsNoticesRetryListener(NewsNoticesFragment fragment) {
    this.fragment = fragment;
  }

  public static BaseFragment.RetryRequestListener create(NewsNoticesFragment fragment) {
    return new NewsNoticesRetryListener(fragment);
  }

  @Override
  public void onRequestRetry() {
    // Static call taking the fragment as argument, not an instance method.
    NewsNoticesFragment.onRetryRequested(fragment);
  }
}
