/*
 * Binds one NewsEventFragment at create time and hands it each search error.
 * NewsEventListErrorConsumer targets the list handler instead, so the two consumers are not
 * interchangeable.
 */
package unnamed;

import com.renvitia.mobileguide.mga.ui.phone.news.event.NewsEventFragment;

import io.reactivex.functions.Consumer;

/**
 * Error consumer for the event news search that forwards each Throwable to
 * NewsEventFragment.handleEventNewsSearchError.
 */
public final class NewsEventSearchErrorConsumer implements Consumer {
    private final NewsEventFragment fragment;

    private NewsEventSearchErrorConsumer(NewsEventFragment fragment) {
        this.fragment = fragment;
    }

    public static Consumer create(NewsEventFragment fragment) {
        return new NewsEventSearchErrorConsumer(fragment);
    }

    @Override
    public void accept(Object error) throws Exception {
        // Any value that is not a Throwable makes the cast throw before the handler runs.
        NewsEventFragment.handleEventNewsSearchError(fragment, (Throwable) error);
    }
}
