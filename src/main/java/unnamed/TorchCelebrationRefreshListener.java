package unnamed;

import android.support.v4.widget.SwipeRefreshLayout;

import com.renvitia.mobileguide.mga.ui.phone.torchrelay.relay.preview.TorchCelebrationRoutePreviewFragment;

/**
 * {@link android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener} implementation for
 * {@link TorchCelebrationRoutePreviewFragment}.
 */
public final class TorchCelebrationRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Keeps the fragment reachable for as long as the SwipeRefreshLayout holds this listener. Each
     * swipe-to-refresh calls onRefresh on that fragment.
     */
    private final TorchCelebrationRoutePreviewFragment fragment;

    private TorchCelebrationRefreshListener(TorchCelebrationRoutePreviewFragment fragment) {
        this.fragment = fragment;
    }

    public static SwipeRefreshLayout.OnRefreshListener create (TorchCelebrationRoutePreviewFragment fragment) {
        return new TorchCelebrationRefreshListener(fragment);
    }

    @Override
    public void onRefresh() {
        fragment.onRefresh();
    }
}
