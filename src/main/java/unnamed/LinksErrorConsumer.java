/*
 * RxJava consumer bound to one LinksFragment. It casts each value to Throwable and hands it, with
 * the fragment, to LinksFragment.handleError; a value that is not a Throwable fails the cast.
 */
package unnamed;

import com.renvitia.mobileguide.mga.ui.phone.links.LinksFragment;

import io.reactivex.functions.Consumer;

public final class LinksErrorConsumer implements Consumer {
    private final LinksFragment fragment;

    private LinksErrorConsumer(LinksFragment fragment) {
        this.fragment = fragment;
    }

    public static Consumer create(LinksFragment fragment) {
        return new LinksErrorConsumer(fragment);
    }

    @Override
    public void accept(Object error) throws Exception {
        LinksFragment.handleError(fragment, (Throwable) error);
    }
}
