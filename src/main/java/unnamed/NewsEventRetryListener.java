/*
 * Retry listener for BaseFragment that calls NewsEventFragment.refreshPage on the bound fragment
 * when a retry is requested.
 */
package unnamed;

import com.renvitia.mobileguide.mga.ui.common.base.BaseFragment;
import com.renvitia.mobileguide.mga.ui.phone.news.event.NewsEventFragment;

public final class NewsEventRetryListener implements BaseFragment.RetryRequestListener {
    private final NewsEventFragment fragment;

    private NewsEventRetryListener(NewsEventFragment fragment) {
        this.fragment = fragment;
    }

    public static BaseFragment.RetryRequestListener create(NewsEventFragment fragment) {
        return new NewsEventRetryListener(fragment);
    }

    @Override
    public void onRequestRetry() {
        // Retry goes through refreshPage, not reloadPage, which the swipe-refresh listener uses.
        NewsEventFragment.refreshPage(fragment);
    }
}
