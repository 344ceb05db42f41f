package unnamed;

import com.renvitia.mobileguide.mga.ui.phone.home.HomeFixedPreFragment;

import io.reactivex.functions.Consumer;

/**
 * Error callback: casts the emitted value to Throwable and passes it, with the bound fragment, to
 * HomeFixedPreFragment.onHomeContentsError.
 */
public final class HomeFixedPreErrorHandler implements Consumer {
    private final HomeFixedPreFragment preFragment;

    private HomeFixedPreErrorHandler(HomeFixedPreFragment homeFixedPreFragment) {
        this.preFragment = homeFixedPreFragment;
    }

    public static Consumer create(HomeFixedPreFragment fragment) {
        return new HomeFixedPreErrorHandler(fragment);
    }

    @Override
    public void accept(Object error) throws Exception {
        HomeFixedPreFragment.onHomeContentsError(this.preFragment, (Throwable) error);
    }
}
