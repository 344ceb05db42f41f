/*
 * SwipeRefreshLayout refresh listener that calls the static NewsNoticesFragment.onRefreshRequested
 * with the fragment captured by create.
 */
package unnamed;

import android.support.v4.widget.SwipeRefreshLayout;

import com.renvitia.mobileguide.mga.ui.phone.news.notices.NewsNoticesFragment;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    private final NewsNoticesFragment fragment;

    private RefreshListener(NewsNoticesFragment fragment) {
        this.fragment = fragment;
    }

    public static SwipeRefreshLayout.OnRefreshListener create(NewsNoticesFragment fragment) {
        return new RefreshListener(fragment);
    }

    @Override
    public void onRefresh() {
        // onRefresh takes no arguments, so the captured fragment is the only context passed on.
        NewsNoticesFragment.onRefreshRequested(fragment);
    }
}
