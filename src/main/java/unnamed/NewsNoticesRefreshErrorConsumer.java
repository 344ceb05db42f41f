/*
 * Rx error consumer for the news notices screen. Each error goes, with the fragment captured at
 * creation, to NewsNoticesFragment.handleNewsError.
 */
package unnamed;

import com.renvitia.mobileguide.mga.ui.phone.news.notices.NewsNoticesFragment;

import io.reactivex.functions.Consumer;

public final class NewsNoticesRefreshErrorConsumer implements Consumer {
    private final NewsNoticesFragment fragment;

    private NewsNoticesRefreshErrorConsumer(NewsNoticesFragment fragment) {
        this.fragment = fragment;
    }

    public static Consumer create(NewsNoticesFragment fragment) {
        return new NewsNoticesRefreshErrorConsumer(fragment);
    }

    @Override
    public void accept(Object error) throws Exception {
        // The cast expects the stream to deliver a Throwable; any other object throws
        // ClassCastException.
        NewsNoticesFragment.handleNewsError(fragment, (Throwable) error);
    }
}
