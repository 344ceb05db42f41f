package unnamed;

import com.renvitia.mobileguide.mga.ui.phone.news.event.NewsEventDetailFragment;

import io.reactivex.functions.Consumer;

/**
 * Error consumer that ends the progress of the NewsEventDetailFragment captured at creation. The
 * fragment handles the Throwable itself in its own torch request.
 */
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
        fragment.hideProgress();
    }
}
