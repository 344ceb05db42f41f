/*
 * RxJava consumer that casts each emitted item to ResNewsListElement.ResponseBody and passes it,
 * with the captured NewsFragment, to the static applyTagNewsList.
 */
package unnamed;

import com.renvitia.mobileguide.mga.module.network.model.response.ResNewsListElement;
import com.renvitia.mobileguide.mga.ui.phone.news.newslist.NewsFragment;

import io.reactivex.functions.Consumer;

public final class NewsResponseConsumer implements Consumer {
    private final NewsFragment fragment;

    private NewsResponseConsumer(NewsFragment fragment) {
        this.fragment = fragment;
    }

    public static Consumer create(NewsFragment fragment) {
        return new NewsResponseConsumer(fragment);
    }

    @Override
    public void accept(Object body) throws Exception {
        // A non-ResponseBody item throws ClassCastException here.
        NewsFragment.applyTagNewsList(this.fragment, (ResNewsListElement.ResponseBody) body);
    }
}
