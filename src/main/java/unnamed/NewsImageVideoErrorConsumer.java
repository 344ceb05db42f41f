/*
 * RxJava error consumer that casts each emitted item to Throwable and passes it, with the fragment
 * captured at creation, to NewsImageVideoFragment's static handleLoadError.
 */
package unnamed;

import com.renvitia.mobileguide.mga.ui.phone.news.imagevideo.NewsImageVideoFragment;

import io.reactivex.functions.Consumer;

public final class NewsImageVideoErrorConsumer implements Consumer {
    private final NewsImageVideoFragment fragment;

    private NewsImageVideoErrorConsumer(NewsImageVideoFragment fragment) {
        this.fragment = fragment;
    }

    public static Consumer create(NewsImageVideoFragment fragment) {
        return new NewsImageVideoErrorConsumer(fragment);
    }

    @Override
    public void accept(Object error) throws Exception {
        NewsImageVideoFragment.handleLoadError(this.fragment, (Throwable) error);
    }
}
