/*
 * RxJava Consumer that passes each event news list body, together with a label fixed at creation,
 * to NewsEventFragment.handleEventNewsSearch.
 */
package unnamed;

import com.renvitia.mobileguide.mga.module.network.model.response.ResEventNewsListElement;
import com.renvitia.mobileguide.mga.ui.phone.news.event.NewsEventFragment;

import io.reactivex.functions.Consumer;

public final class NewsEventListBodyConsumer implements Consumer {
    private final NewsEventFragment fragment;
    /**
     * Captured once, so every emission to this consumer is handled with the same label.
     */
    private final String label;

    private NewsEventListBodyConsumer(NewsEventFragment fragment, String label) {
        this.fragment = fragment;
        this.label = label;
    }

    public static Consumer create(NewsEventFragment fragment, String label) {
        return new NewsEventListBodyConsumer(fragment, label);
    }

    @Override
    public void accept(Object body) throws Exception {
        // The cast is unchecked; a value of another type throws ClassCastException.
        NewsEventFragment.handleEventNewsSearch(fragment, label, (ResEventNewsListElement.ResponseBody) body);
    }
}
