/*
 * RxJava Consumer that passes each emitted response body to
 * NewsEventDetailFragment.showEventDetail for the fragment it was created with.
 */
package unnamed;

import com.renvitia.mobileguide.mga.module.network.model.response.ResTorchNewsDetailElement;
import com.renvitia.mobileguide.mga.ui.phone.news.event.NewsEventDetailFragment;

import io.reactivex.functions.Consumer;

public final class EventDetailResponseConsumer implements Consumer {
    private final NewsEventDetailFragment fragment;

    private EventDetailResponseConsumer(NewsEventDetailFragment fragment) {
        this.fragment = fragment;
    }

    public static Consumer create(NewsEventDetailFragment fragment) {
        return new EventDetailResponseConsumer(fragment);
    }

    @Override
    public void accept(Object obj) throws Exception {
        // Expects the unwrapped ResponseBody and not the whole ResTorchNewsDetailElement, so it
        // belongs after a step that extracts the body; an unwrapped element fails this cast.
        NewsEventDetailFragment.showEventDetail(fragment, (ResTorchNewsDetailElement.ResponseBody) obj);
    }
}
