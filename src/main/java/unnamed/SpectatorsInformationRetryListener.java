package unnamed;

import com.renvitia.mobileguide.mga.ui.common.base.BaseFragment;
import com.renvitia.mobileguide.mga.ui.phone.home.specators.SpectatorsInformationFragment;

/**
 * Retry hook bound to one fragment. Each retry request from the base fragment calls
 * retryRequest on it, and no state is held here.
 */
public final class SpectatorsInformationRetryListener implements BaseFragment.RetryRequestListener {
    private final SpectatorsInformationFragment fragment;

    private SpectatorsInformationRetryListener(SpectatorsInformationFragment fragment) {
        this.fragment = fragment;
    }

    public static BaseFragment.RetryRequestListener create(SpectatorsInformationFragment fragment) {
        return new SpectatorsInformationRetryListener(fragment);
    }

    @Override
    public void onRequestRetry() {
        SpectatorsInformationFragment.retryRequest(fragment);
    }
}
