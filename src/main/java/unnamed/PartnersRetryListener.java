package unnamed;

import com.renvitia.mobileguide.mga.ui.common.base.BaseFragment;
import com.renvitia.mobileguide.mga.ui.phone.partners.PartnersFragment;

public final class PartnersRetryListener implements BaseFragment.RetryRequestListener {
    private final PartnersFragment fragment;

    private PartnersRetryListener(PartnersFragment fragment) {
        this.fragment = fragment;
    }

    public static BaseFragment.RetryRequestListener create(PartnersFragment fragment) {
        return new PartnersRetryListener(fragment);
    }

    @Override
    public void onRequestRetry() {
        // Every retry request goes straight to loadData. Nothing here merges or limits repeated
        // retries.
        fragment.loadData();
    }
}
