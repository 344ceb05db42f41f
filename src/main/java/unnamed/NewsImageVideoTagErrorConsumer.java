/*
 * RxJava error consumer that casts each emitted item to Throwable and passes it, with the captured
 * fragment, to the static onTagNewsError. The day-news path uses NewsImageVideoTagFailureConsumer
 * instead.
 */
package unnamed;

import com.renvitia.mobileguide.mga.ui.phone.news.imagevideo.NewsImageVideoTagFragment;

import io.reactivex.functions.Consumer;

public final class NewsImageVideoTagErrorConsumer implements Consumer {
    private final NewsImageVideoTagFragment fragment;

    private NewsImageVideoTagErrorConsumer(NewsImageVideoTagFragment fragment) {
        this.fragment = fragment;
    }

    public static Consumer create(NewsImageVideoTagFragment fragment) {
        return new NewsImageVideoTagErrorConsumer(fragment);
    }

    @Override
    public void accept(Object error) throws Exception {
        NewsImageVideoTagFragment.onTagNewsError(this.fragment, (Throwable) error);
    }
}
