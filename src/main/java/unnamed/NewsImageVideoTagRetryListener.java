/*
 * Retry listener for BaseFragment that answers each retry request by calling refreshList on the
 * fragment captured at creation. This is the same call NewsImageVideoTagRefreshListener makes on a
 * pull.
 */
package unnamed;

import com.renvitia.mobileguide.mga.ui.common.base.BaseFragment;
import com.renvitia.mobileguide.mga.ui.phone.news.imagevideo.NewsImageVideoTagFragment;

public final class NewsImageVideoTagRetryListener implements BaseFragment.RetryRequestListener {
    private final NewsImageVideoTagFragment fragment;

    private NewsImageVideoTagRetryListener(NewsImageVideoTagFragment fragment) {
        this.fragment = fragment;
    }

    public static BaseFragment.RetryRequestListener create(NewsImageVideoTagFragment fragment) {
        return new NewsImageVideoTagRetryListener(fragment);
    }

    @Override
    public void onRequestRetry() {
        this.fragment.refreshList();
    }
}
