/*
 * Swipe-to-refresh listener that responds to each pull gesture by calling NewsImageVideoFragment's
 * static retryRequest on the fragment captured at creation. Refreshing and retrying therefore
 * share the same request path.
 */
package unnamed;

import android.support.v4.widget.SwipeRefreshLayout;

import com.renvitia.mobileguide.mga.ui.phone.news.imagevideo.NewsImageVideoFragment;

public final class NewsImageVideoRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    private final NewsImageVideoFragment fragment;

    private NewsImageVideoRefreshListener(NewsImageVideoFragment fragment) {
        this.fragment = fragment;
    }

    public static SwipeRefreshLayout.OnRefreshListener create(NewsImageVideoFragment fragment) {
        return new NewsImageVideoRefreshListener(fragment);
    }

    @Override
    public void onRefresh() {
        NewsImageVideoFragment.retryRequest(this.fragment);
    }
}
