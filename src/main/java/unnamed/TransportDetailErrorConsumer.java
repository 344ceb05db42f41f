/*
 * Routes stream errors to one TransportDetailFragment. The consumer keeps the fragment from
 * creation and hands each error to its static onParkingError.
 */
package unnamed;

import com.renvitia.mobileguide.mga.ui.phone.transport.detail.TransportDetailFragment;

import io.reactivex.functions.Consumer;

/**
 * {@link Consumer} that passes an error to {@link TransportDetailFragment}
 */

public final class TransportDetailErrorConsumer implements Consumer {

    /**
     * Fixed at creation; one consumer serves a single fragment.
     */
    private final TransportDetailFragment fragment;

    private TransportDetailErrorConsumer(final TransportDetailFragment fragment) {
        super();
        this.fragment = fragment;
    }

    public static Consumer create(final TransportDetailFragment fragment) {
        return new TransportDetailErrorConsumer(fragment);
    }

    @Override public void accept(Object error) throws Exception {
        // The error arrives as Object through the raw Consumer type and is cast to Throwable
        // before it is passed on.
        TransportDetailFragment.onParkingError(this.fragment, (Throwable) error);
    }
}
