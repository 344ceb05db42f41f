/*
 * Rx error consumer that casts the emitted value to Throwable and hands it, with the fragment
 * bound at creation, to HomeFixedFragment.onLiveNowError.
 */
package unnamed;

import com.renvitia.mobileguide.mga.ui.phone.home.HomeFixedFragment;

import io.reactivex.functions.Consumer;

public final class HomeFixedLiveNowErrorConsumer implements Consumer {
    private final HomeFixedFragment fragment;

    private HomeFixedLiveNowErrorConsumer(HomeFixedFragment fragment) {
        this.fragment = fragment;
    }

    public static Consumer create(HomeFixedFragment fragment) {
        return new HomeFixedLiveNowErrorConsumer(fragment);
    }

    @Override
    public void accept(Object error) throws Exception {
        // A value that is not a Throwable fails the cast with ClassCastException.
        HomeFixedFragment.onLiveNowError(this.fragment, (Throwable) error);
    }
}
