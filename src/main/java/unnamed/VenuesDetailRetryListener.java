/*
 * Retry hook for BaseFragment that calls VenuesDetailFragment.onRetryRequest with the detail
 * fragment captured at creation.
 */
package unnamed;

import com.renvitia.mobileguide.mga.ui.common.base.BaseFragment;
import com.renvitia.mobileguide.mga.ui.phone.venues.detail.VenuesDetailFragment;

public final class VenuesDetailRetryListener implements BaseFragment.RetryRequestListener {
    private final VenuesDetailFragment fragment;

    private VenuesDetailRetryListener(VenuesDetailFragment fragment) {
        this.fragment = fragment;
    }

    public static BaseFragment.RetryRequestListener create(VenuesDetailFragment fragment) {
        return new VenuesDetailRetryListener(fragment);
    }

    @Override
    public void onRequestRetry() {
        // Takes no arguments, so the held fragment is the only input to the retry.
        VenuesDetailFragment.onRetryRequest(fragment);
    }
}
