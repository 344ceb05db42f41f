/*
 * RxJava consumer bound to one VrStoriesFragment. Each value is cast to Throwable and passed, with
 * the fragment, to VrStoriesFragment.onNewsLoadError; a value that is not a Throwable fails the
 * cast first.
 */
package unnamed;

import com.renvitia.mobileguide.mga.ui.phone.home.quick.vrstories.VrStoriesFragment;

import io.reactivex.functions.Consumer;

public final class VrStoriesErrorConsumer implements Consumer {
    private final VrStoriesFragment fragment;

    private VrStoriesErrorConsumer(VrStoriesFragment fragment) {
        this.fragment = fragment;
    }

    public static Consumer create(VrStoriesFragment fragment) {
        return new VrStoriesErrorConsumer(fragment);
    }

    @Override
    public void accept(Object error) throws Exception {
        VrStoriesFragment.onNewsLoadError(fragment, (Throwable) error);
    }
}
