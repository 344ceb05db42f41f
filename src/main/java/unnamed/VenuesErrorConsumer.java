/*
 * RxJava error consumer that casts each received value to Throwable and hands it, with the held
 * fragment, to VenuesFragment.onLoadError.
 */
package unnamed;

import com.renvitia.mobileguide.mga.ui.phone.venues.VenuesFragment;

import io.reactivex.functions.Consumer;

public final class VenuesErrorConsumer implements Consumer {
    private final VenuesFragment fragment;

    private VenuesErrorConsumer(VenuesFragment fragment) {
        this.fragment = fragment;
    }

    public static Consumer create(VenuesFragment fragment) {
        return new VenuesErrorConsumer(fragment);
    }

    @Override
    public void accept(Object error) throws Exception {
        // A value that is not a Throwable fails the cast with ClassCastException.
        VenuesFragment.onLoadError(fragment, (Throwable) error);
    }
}
