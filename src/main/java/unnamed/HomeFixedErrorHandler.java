package unnamed;

import com.renvitia.mobileguide.mga.ui.phone.home.HomeFixedFragment;

import io.reactivex.functions.Consumer;

/**
 * Error callback: casts the emitted value to Throwable and passes it, with the fragment, to
 * onHighlightError.
 */
public final class HomeFixedErrorHandler implements Consumer {
    private final HomeFixedFragment fragment;

    private HomeFixedErrorHandler(HomeFixedFragment fragment) {
        this.fragment = fragment;
    }

    public static Consumer create(HomeFixedFragment fragment) {
        return new HomeFixedErrorHandler(fragment);
    }

    @Override
    public void accept(Object error) throws Exception {
        HomeFixedFragment.onHighlightError(this.fragment, (Throwable) error);
    }
}
