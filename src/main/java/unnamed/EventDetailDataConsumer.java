/*
 * Adapts an RxJava Consumer callback to a static handler on NewsEventDetailFragment, passing each
 * emitted value on as a torch detail response for the fragment captured at creation.
 */
package unnamed;

import com.renvitia.mobileguide.mga.module.network.model.response.ResTorchNewsDetailElement;
import com.renvitia.mobileguide.mga.ui.phone.news.event.NewsEventDetailFragment;

import io.reactivex.functions.Consumer;

public final class EventDetailDataConsumer implements Consumer {
    private final NewsEventDetailFragment fragment;

    private EventDetailDataConsumer(NewsEventDetailFragment fragment) {
        this.fragment = fragment;
    }

    public static Consumer create(NewsEventDetailFragment fragment) {
        return new EventDetailDataConsumer(fragment);
    }

    @Override
    public void accept(Object obj) throws Exception {
        // The raw Object is cast unchecked, so an emission of any other type throws
        // ClassCastException out of accept.
        NewsEventDetailFragment.onTorchDetailLoaded(fragment, (ResTorchNewsDetailElement) obj);
    }
}
