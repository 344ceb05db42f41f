/*
 * Swipe-to-refresh listener that calls refreshList on the captured fragment for each pull gesture.
 * NewsImageVideoTagRetryListener calls the same method, so a pull and a retry behave alike.
 */
package unnamed;

import android.support.v4.widget.SwipeRefreshLayout;

import com.renvitia.mobileguide.mga.ui.phone.news.imagevideo.NewsImageVideoTagFragment;

public final class NewsImageVideoTagRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    private final NewsImageVideoTagFragment fragment;

    private NewsImageVideoTagRefreshListener(NewsImageVideoTagFragment fragment) {
        this.fragment = fragment;
    }

    public static SwipeRefreshLayout.OnRefreshListener create(NewsImageVideoTagFragment fragment) {
        return new NewsImageVideoTagRefreshListener(fragment);
    }

    @Override
    public void onRefresh() {
        this.fragment.refreshList();
    }
}
