/*
 * RxJava Consumer that sends each event news list body to NewsEventFragment.handleEventNewsList
 * for the fragment captured at creation.
 */
package unnamed;

import com.renvitia.mobileguide.mga.module.network.model.response.ResEventNewsListElement;
import com.renvitia.mobileguide.mga.ui.phone.news.event.NewsEventFragment;

import io.reactivex.functions.Consumer;

public final class NewsEventListResponseConsumer implements Consumer {
    private final NewsEventFragment fragment;

    private NewsEventListResponseConsumer(NewsEventFragment fragment) {
        this.fragment = fragment;
    }

    public static Consumer create(NewsEventFragment fragment) {
        return new NewsEventListResponseConsumer(fragment);
    }

    @Override
    public void accept(Object body) throws Exception {
        // Unlike NewsEventListBodyConsumer, it carries no label and calls handleEventNewsList
        // rather than handleEventNewsSearch.
        NewsEventFragment.handleEventNewsList(fragment, (ResEventNewsListElement.ResponseBody) body);
    }
}
