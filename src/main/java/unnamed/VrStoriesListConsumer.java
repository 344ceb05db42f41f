/*
 * RxJava consumer bound to one VrStoriesFragment. Each value is cast to a raw ArrayList and
 * passed, with the fragment, to VrStoriesFragment.onNewsListLoaded.
 */
package unnamed;

import com.renvitia.mobileguide.mga.ui.phone.home.quick.vrstories.VrStoriesFragment;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

public final class VrStoriesListConsumer implements Consumer {
    private final VrStoriesFragment fragment;

    private VrStoriesListConsumer(VrStoriesFragment fragment) {
        this.fragment = fragment;
    }

    public static Consumer create(VrStoriesFragment fragment) {
        return new VrStoriesListConsumer(fragment);
    }

    @Override
    public void accept(Object list) throws Exception {
        // The raw cast checks only that the value is an ArrayList, so a wrong element type
        // surfaces only where the elements are read.
        VrStoriesFragment.onNewsListLoaded(fragment, (ArrayList) list);
    }
}
