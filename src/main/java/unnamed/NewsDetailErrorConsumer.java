/*
 * RxJava error consumer that casts each emitted item to Throwable and passes it, with the fragment
 * captured at creation, to the fragment's static onGameNewsDetailError.
 */
package unnamed;

import com.renvitia.mobileguide.mga.ui.phone.news.newslist.NewsDetailFragment;

import io.reactivex.functions.Consumer;

public final class NewsDetailErrorConsumer implements Consumer {
    private final NewsDetailFragment fragment;

    private NewsDetailErrorConsumer(NewsDetailFragment fragment) {
        this.fragment = fragment;
    }

    public static Consumer create(NewsDetailFragment fragment) {
        return new NewsDetailErrorConsumer(fragment);
    }

    @Override
    public void accept(Object error) throws Exception {
        NewsDetailFragment.onGameNewsDetailError(this.fragment, (Throwable) error);
    }
}
