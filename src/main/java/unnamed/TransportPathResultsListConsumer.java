/*
 * Delivers a loaded route list from an RxJava stream to onRoutesLoaded on the
 * TransportPathResultsFragment stored at creation.
 */
package unnamed;

import com.renvitia.mobileguide.mga.ui.phone.transport.detail.TransportPathResultsFragment;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

/**
 * {@link Consumer} that passes a result list to {@link TransportPathResultsFragment}
 */

public final class TransportPathResultsListConsumer implements Consumer {

    /**
     * Fixed at creation and used on every accept call.
     */
    private final TransportPathResultsFragment fragment;

    private TransportPathResultsListConsumer(final TransportPathResultsFragment fragment) {
        super();
        this.fragment = fragment;
    }

    public static Consumer create(final TransportPathResultsFragment fragment) {
        return new TransportPathResultsListConsumer(fragment);
    }

    @Override public void accept(Object routes) throws Exception {
        // The cast is to raw ArrayList, so element types are not checked here; any other List type
        // or non-list throws ClassCastException.
        this.fragment.onRoutesLoaded((ArrayList) routes);
    }
}
