/*
 * Retry hook bound to one LinksFragment. Each onRequestRetry call runs LinksFragment.reloadLinks
 * on the captured fragment, and the listener holds no other state.
 */
package unnamed;

import com.renvitia.mobileguide.mga.ui.common.base.BaseFragment;
import com.renvitia.mobileguide.mga.ui.phone.links.LinksFragment;

public final class LinksRetryListener implements BaseFragment.RetryRequestListener {
    private final LinksFragment fragment;

    private LinksRetryListener(LinksFragment fragment) {
        this.fragment = fragment;
    }

    public static BaseFragment.RetryRequestListener create(LinksFragment fragment) {
        return new LinksRetryListener(fragment);
    }

    @Override
    public void onRequestRetry() {
        LinksFragment.reloadLinks(fragment);
    }
}
