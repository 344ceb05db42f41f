/*
 * Retry listener for BaseFragment that answers each retry request by calling NewsFragment's static
 * retryOnRetryClick on the fragment captured at creation.
 */
package unnamed;

import com.renvitia.mobileguide.mga.ui.common.base.BaseFragment;
import com.renvitia.mobileguide.mga.ui.phone.news.newslist.NewsFragment;

public final class NewsRetryListener implements BaseFragment.RetryRequestListener {
    private final NewsFragment fragment;

    private NewsRetryListener(NewsFragment fragment) {
        this.fragment = fragment;
    }

    public static BaseFragment.RetryRequestListener create(NewsFragment fragment) {
        return new NewsRetryListener(fragment);
    }

    @Override
    public void onRequestRetry() {
        NewsFragment.retryOnRetryClick(this.fragment);
    }
}
