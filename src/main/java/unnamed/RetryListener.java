package unnamed;

import com.renvitia.mobileguide.mga.ui.common.base.BaseFragment;
import com.renvitia.mobileguide.mga.ui.phone.cheerup.cheerchallenge.LiveNowDetailFragment;

/**
 * Retry hook for BaseFragment: when a retry is requested, it calls the live-now detail
 * fragment's onRetry.
 */
public final class RetryListener implements BaseFragment.RetryRequestListener {
    private final LiveNowDetailFragment fragment;

    private RetryListener(LiveNowDetailFragment fragment) {
        this.fragment = fragment;
    }

    public static BaseFragment.RetryRequestListener create(LiveNowDetailFragment fragment) {
        return new RetryListener(fragment);
    }

    @Override
    public void onRequestRetry() {
        LiveNowDetailFragment.onRetry(fragment);
    }
}
