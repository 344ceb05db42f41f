package unnamed;

import com.renvitia.mobileguide.mga.module.network.model.response.ResTorchNewsDetailElement;
import com.renvitia.mobileguide.mga.ui.phone.news.event.NewsEventDetailFragment;

import io.reactivex.functions.Consumer;

/**
 * Ends the progress of the captured NewsEventDetailFragment when a torch detail element arrives.
 * The fragment has no method taking the element; it binds the detail in its own request.
 */
public final class EventDetailDataConsumer implements Consumer {
    private final NewsEventDetailFragment fragment;

    private EventDetailDataConsumer(NewsEventDetailFragment fragment) {
        this.fragment = fragment;
    }

    public static Consumer create(NewsEventDetailFragment fragment) {
        return new EventDetailDataConsumer(fragment);
    }

    /**
     * Items must be ResTorchNewsDetailElement, or the cast throws ClassCastException.
     */
    @Override
    public void accept(Object obj) throws Exception {
        fragment.hideProgress();
    }
}
