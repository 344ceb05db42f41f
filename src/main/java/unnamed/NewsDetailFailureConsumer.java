/*
 * RxJava error consumer that casts each item to Throwable and routes it to the fragment's static
 * onTorchNewsDetailError. That target differs from the one NewsDetailErrorConsumer uses.
 */
package unnamed;

import com.renvitia.mobileguide.mga.ui.phone.news.newslist.NewsDetailFragment;

import io.reactivex.functions.Consumer;

public final class NewsDetailFailureConsumer implements Consumer {
    private final NewsDetailFragment fragment;

    private NewsDetailFailureConsumer(NewsDetailFragment fragment) {
        this.fragment = fragment;
    }

    public static Consumer create(NewsDetailFragment fragment) {
        return new NewsDetailFailureConsumer(fragment);
    }

    @Override
    public void accept(Object error) throws Exception {
        NewsDetailFragment.onTorchNewsDetailError(this.fragment, (Throwable) error);
    }
}
