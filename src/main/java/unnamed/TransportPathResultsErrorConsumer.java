/*
 * Sends errors from a route-search stream to onRoutesError on the TransportPathResultsFragment
 * stored at creation.
 */
package unnamed;

import com.renvitia.mobileguide.mga.ui.phone.transport.detail.TransportPathResultsFragment;

import io.reactivex.functions.Consumer;

/**
 * {@link Consumer} that passes an error to {@link TransportPathResultsFragment}
 */

public final class TransportPathResultsErrorConsumer implements Consumer {

    /**
     * One consumer serves this single fragment.
     */
    private final TransportPathResultsFragment fragment;

    private TransportPathResultsErrorConsumer(final TransportPathResultsFragment fragment) {
        super();
        this.fragment = fragment;
    }

    public static Consumer create(final TransportPathResultsFragment fragment) {
        return new TransportPathResultsErrorConsumer(fragment);
    }

    @Override public void accept(Object error) throws Exception {
        // The raw Consumer type delivers the error as Object; it is cast to Throwable before it is
        // passed on.
        this.fragment.onRoutesError((Throwable) error);
    }
}
