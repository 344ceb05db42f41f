package unnamed;

import android.support.v4.widget.SwipeRefreshLayout;

import com.renvitia.mobileguide.mga.ui.phone.news.newslist.NewsFragment;

/**
 * Swipe-to-refresh hook: a pull on the list reloads it through the fragment's retryOnRefresh.
 */
public final class NewsListRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
  private final NewsFragment fragment;

  private NewsListRefreshListener(NewsFragment fragment) {
    this.fragment = fragment;
  }

  public static SwipeRefreshLayout.OnRefreshListener create(NewsFragment fragment) {
    return new NewsListRefreshListener(fragment);
  }

  @Override
  public void onRefresh() {
    NewsFragment.retryOnRefresh(fragment);
  }
}
