/*
 * RxJava error consumer that casts each item to Throwable and routes it to the static
 * onDayNewsError. The tag-news path uses NewsImageVideoTagErrorConsumer, which targets
 * onTagNewsError.
 */
package unnamed;

import com.renvitia.mobileguide.mga.ui.phone.news.imagevideo.NewsImageVideoTagFragment;

import io.reactivex.functions.Consumer;

public final class NewsImageVideoTagFailureConsumer implements Consumer {
    private final NewsImageVideoTagFragment fragment;

    private NewsImageVideoTagFailureConsumer(NewsImageVideoTagFragment fragment) {
        this.fragment = fragment;
    }

    public static Consumer create(NewsImageVideoTagFragment fragment) {
        return new NewsImageVideoTagFailureConsumer(fragment);
    }

    @Override
    public void accept(Object error) throws Exception {
        NewsImageVideoTagFragment.onDayNewsError(this.fragment, (Throwable) error);
    }
}
