/*
 * Wraps a HomeFixedPreFragment as an Rx Action; the constructor is private, so create is the only
 * way to obtain one.
 */
package unnamed;

import com.renvitia.mobileguide.mga.ui.phone.home.HomeFixedPreFragment;

import io.reactivex.functions.Action;

/**
 * Rx Action with no input; calls onHomeContentsLoaded for the fragment bound at
 * creation.
 */
public final class HomeFixedPreCompleteAction implements Action {
    /**
     * Fixed at creation, so every run call targets this same fragment.
     */
    private final HomeFixedPreFragment preFragment;

    private HomeFixedPreCompleteAction(HomeFixedPreFragment homeFixedPreFragment) {
        this.preFragment = homeFixedPreFragment;
    }

    public static Action create(HomeFixedPreFragment fragment) {
        return new HomeFixedPreCompleteAction(fragment);
    }

    @Override
    public void run() throws Exception {
        HomeFixedPreFragment.onHomeContentsLoaded(this.preFragment);
    }
}
