/*
 * RxJava error consumer that casts each emitted item to Throwable and passes it, with the captured
 * NewsFragment, to the static onTagNewsListError.
 */
package unnamed;

import com.renvitia.mobileguide.mga.ui.phone.news.newslist.NewsFragment;

import io.reactivex.functions.Consumer;

public final class NewsErrorConsumer implements Consumer {
    private final NewsFragment fragment;

    private NewsErrorConsumer(NewsFragment fragment) {
        this.fragment = fragment;
    }

    public static Consumer create(NewsFragment fragment) {
        return new NewsErrorConsumer(fragment);
    }

    @Override
    public void accept(Object error) throws Exception {
        NewsFragment.onTagNewsListError(this.fragment, (Throwable) error);
    }
}
