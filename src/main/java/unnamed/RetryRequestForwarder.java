package unnamed;

import com.renvitia.mobileguide.mga.ui.common.base.BaseFragment;
import com.renvitia.mobileguide.mga.ui.common.base.BaseMapFragment;

/**
 * Lets a BaseMapFragment act as a retry listener. Each retry reloads the map of the fragment
 * captured here, which stays strongly referenced.
 */
public final class RetryRequestForwarder implements BaseFragment.RetryRequestListener {
    private final BaseMapFragment fragment;

    private RetryRequestForwarder(BaseMapFragment baseMapFragment) {
        this.fragment = baseMapFragment;
    }

    public static BaseFragment.RetryRequestListener create(BaseMapFragment baseMapFragment) {
        return new RetryRequestForwarder(baseMapFragment);
    }

    @Override
    public void onRequestRetry() {
        BaseMapFragment.loadMapWithWebViewSize(this.fragment);
    }
}
