/*
 * RxJava error Consumer that forwards each Throwable to NewsEventDetailFragment.onLoadError for
 * the fragment captured at creation.
 */
package unnamed;

import com.renvitia.mobileguide.mga.ui.phone.news.event.NewsEventDetailFragment;

import io.reactivex.functions.Consumer;

public final class EventDetailErrorConsumer implements Consumer {
    private final NewsEventDetailFragment fragment;

    private EventDetailErrorConsumer(NewsEventDetailFragment fragment) {
        this.fragment = fragment;
    }

    public static Consumer create(NewsEventDetailFragment fragment) {
        return new EventDetailErrorConsumer(fragment);
    }

    @Override
    public void accept(Object obj) throws Exception {
        // The cast assumes the stream hands this consumer only Throwables, as an onError slot
        // does.
        NewsEventDetailFragment.onLoadError(fragment, (Throwable) obj);
    }
}
