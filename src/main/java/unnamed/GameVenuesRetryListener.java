/*
 * Retry hook for BaseFragment: when a retry is requested, it calls
 * GameVenuesFragment.retryFromParent with the fragment captured at creation.
 */
package unnamed;

import com.renvitia.mobileguide.mga.ui.common.base.BaseFragment;
import com.renvitia.mobileguide.mga.ui.phone.venues.GameVenuesFragment;

public final class GameVenuesRetryListener implements BaseFragment.RetryRequestListener {
    private final GameVenuesFragment fragment;

    private GameVenuesRetryListener(GameVenuesFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The fragment reference is kept for the listener's lifetime and is not checked for null here.
     */
    public static BaseFragment.RetryRequestListener create(GameVenuesFragment fragment) {
        return new GameVenuesRetryListener(fragment);
    }

    @Override
    public void onRequestRetry() {
        GameVenuesFragment.retryFromParent(fragment);
    }
}
