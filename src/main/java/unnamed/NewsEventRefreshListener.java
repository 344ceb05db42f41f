/*
 * Swipe-to-refresh listener that calls NewsEventFragment.reloadPage for its fragment each time the
 * user pulls to refresh.
 */
package unnamed;

import android.support.v4.widget.SwipeRefreshLayout;

import com.renvitia.mobileguide.mga.ui.phone.news.event.NewsEventFragment;

public final class NewsEventRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    private final NewsEventFragment fragment;

    private NewsEventRefreshListener(NewsEventFragment fragment) {
        this.fragment = fragment;
    }

    public static SwipeRefreshLayout.OnRefreshListener create(NewsEventFragment fragment) {
        return new NewsEventRefreshListener(fragment);
    }

    @Override
    public void onRefresh() {
        // This calls reloadPage, while NewsEventRetryListener calls refreshPage; the two are
        // separate entry points.
        NewsEventFragment.reloadPage(fragment);
    }
}
