package unnamed;

import com.renvitia.mobileguide.mga.ui.common.base.BaseFragment;
import com.renvitia.mobileguide.mga.ui.phone.torchrelay.relay.preview.TorchCelebrationRoutePreviewFragment;

/**
 * @see BaseFragment.RetryRequestListener
 */
public final class TorchCelebrationRetryListener implements BaseFragment.RetryRequestListener {

    /**
     * Keeps the fragment reachable until this listener is dropped. Each retry request goes to the
     * fragment's onRetry.
     */
    private final TorchCelebrationRoutePreviewFragment fragment;

    private TorchCelebrationRetryListener(TorchCelebrationRoutePreviewFragment fragment) {
        this.fragment = fragment;
    }

    public static BaseFragment.RetryRequestListener create (TorchCelebrationRoutePreviewFragment fragment) {
        return new TorchCelebrationRetryListener(fragment);
    }

    @Override
    public void onRequestRetry() {
        fragment.onRetry();
    }
}
