/*
 * Routes errors from the event news list stream to the fragment. create binds one
 * NewsEventFragment, and every error the stream delivers is handed on together with it.
 */
package unnamed;

import com.renvitia.mobileguide.mga.ui.phone.news.event.NewsEventFragment;

import io.reactivex.functions.Consumer;

/**
 * Error consumer for the event news list that forwards each Throwable to
 * NewsEventFragment.handleEventNewsListError.
 */
public final class NewsEventListErrorConsumer implements Consumer {
    private final NewsEventFragment fragment;

    private NewsEventListErrorConsumer(NewsEventFragment fragment) {
        this.fragment = fragment;
    }

    public static Consumer create(NewsEventFragment fragment) {
        return new NewsEventListErrorConsumer(fragment);
    }

    @Override
    public void accept(Object error) throws Exception {
        // The cast throws ClassCastException for any value that is not a Throwable.
        NewsEventFragment.handleEventNewsListError(fragment, (Throwable) error);
    }
}
