/*
 * Sends each Throwable it receives to NewsEventDetailFragment.onTorchLoadError, together with the
 * fragment captured at creation.
 */
package unnamed;

import com.renvitia.mobileguide.mga.ui.phone.news.event.NewsEventDetailFragment;

import io.reactivex.functions.Consumer;

public final class EventDetailFailureConsumer implements Consumer {
    private final NewsEventDetailFragment fragment;

    private EventDetailFailureConsumer(NewsEventDetailFragment fragment) {
        this.fragment = fragment;
    }

    public static Consumer create(NewsEventDetailFragment fragment) {
        return new EventDetailFailureConsumer(fragment);
    }

    @Override
    public void accept(Object obj) throws Exception {
        // EventDetailErrorConsumer routes to onLoadError and this one routes to onTorchLoadError,
        // so pick the one that matches the request being subscribed.
        NewsEventDetailFragment.onTorchLoadError(fragment, (Throwable) obj);
    }
}
