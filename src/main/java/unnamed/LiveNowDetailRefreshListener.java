package unnamed;

import android.support.v4.widget.SwipeRefreshLayout;

import com.renvitia.mobileguide.mga.ui.phone.cheerup.cheerchallenge.LiveNowDetailFragment;

/**
 * Sends the swipe gesture of the live now detail list to the fragment, which reloads from the
 * first page.
 */
public final class LiveNowDetailRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    private final LiveNowDetailFragment fragment;

    private LiveNowDetailRefreshListener(LiveNowDetailFragment fragment) {
        this.fragment = fragment;
    }

    public static SwipeRefreshLayout.OnRefreshListener create(LiveNowDetailFragment fragment) {
        return new LiveNowDetailRefreshListener(fragment);
    }

    @Override
    public void onRefresh() {
        LiveNowDetailFragment.onRefresh(fragment);
    }
}
