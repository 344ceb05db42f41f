/*
 * BaseFragment retry listener bound to one NewsImageVideoFragment; each retry request calls its
 * static refreshData with that fragment.
 */
package unnamed;

import com.renvitia.mobileguide.mga.ui.common.base.BaseFragment;
import com.renvitia.mobileguide.mga.ui.phone.news.imagevideo.NewsImageVideoFragment;

public final class NewsImageVideoRetryListener implements BaseFragment.RetryRequestListener {
    private final NewsImageVideoFragment fragment;

    private NewsImageVideoRetryListener(NewsImageVideoFragment fragment) {
        this.fragment = fragment;
    }

    public static BaseFragment.RetryRequestListener create(NewsImageVideoFragment fragment) {
        return new NewsImageVideoRetryListener(fragment);
    }

    @Override
    public void onRequestRetry() {
        // Static call; the fragment field is passed explicitly and is not checked for null.
        NewsImageVideoFragment.refreshData(fragment);
    }
}
