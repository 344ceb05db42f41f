/*
 * RxJava consumer that sends each error, cast to Throwable, to the static
 * NewsNoticesFragment.handleSearchError with the fragment captured by create.
 */
package unnamed;

import com.renvitia.mobileguide.mga.ui.phone.news.notices.NewsNoticesFragment;

import io.reactivex.functions.Consumer;

public final class SearchErrorConsumer implements Consumer {
    private final NewsNoticesFragment fragment;

    private SearchErrorConsumer(NewsNoticesFragment fragment) {
        this.fragment = fragment;
    }

    public static Consumer create(NewsNoticesFragment fragment) {
        return new SearchErrorConsumer(fragment);
    }

    @Override
    public void accept(Object error) throws Exception {
        // A value that isn't a Throwable throws ClassCastException here.
        NewsNoticesFragment.handleSearchError(fragment, (Throwable) error);
    }
}
