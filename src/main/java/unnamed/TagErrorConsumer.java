/*
 * RxJava consumer that sends each error, cast to Throwable, to the static
 * NewsNoticesFragment.handleTagError with the fragment captured by create.
 */
package unnamed;

import com.renvitia.mobileguide.mga.ui.phone.news.notices.NewsNoticesFragment;

import io.reactivex.functions.Consumer;

public final class TagErrorConsumer implements Consumer {
    private final NewsNoticesFragment fragment;

    private TagErrorConsumer(NewsNoticesFragment fragment) {
        this.fragment = fragment;
    }

    public static Consumer create(NewsNoticesFragment fragment) {
        return new TagErrorConsumer(fragment);
    }

    @Override
    public void accept(Object error) throws Exception {
        // A value that isn't a Throwable throws ClassCastException here.
        NewsNoticesFragment.handleTagError(fragment, (Throwable) error);
    }
}
