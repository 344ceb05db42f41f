/*
 * Feeds a loaded route list from an RxJava stream to the fragment captured by create, through the
 * fragment's static onPageLoaded.
 */
package unnamed;

import com.renvitia.mobileguide.mga.ui.phone.torchrelay.relay.preview.TorchCelebrationRoutePreviewFragment;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

/**
 * {@link Consumer} receiving the loaded route list for {@link TorchCelebrationRoutePreviewFragment}.
 */
public final class TorchCelebrationRoutesConsumer implements Consumer {

    private final TorchCelebrationRoutePreviewFragment fragment;

    private TorchCelebrationRoutesConsumer(TorchCelebrationRoutePreviewFragment fragment) {
        this.fragment = fragment;
    }

    public static Consumer create (TorchCelebrationRoutePreviewFragment fragment) {
        return new TorchCelebrationRoutesConsumer(fragment);
    }

    @Override
    public void accept(Object elements) throws Exception {
        // The raw cast to ArrayList means an upstream value of any other type throws
        // ClassCastException here; the list's element types are not checked at this point.
        TorchCelebrationRoutePreviewFragment.onPageLoaded(fragment, (ArrayList) elements);
    }
}
