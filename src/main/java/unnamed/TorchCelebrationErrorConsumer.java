/*
 * Adapts the fragment's static error handler to an RxJava Consumer, so a stream's error path
 * reports failures to the fragment captured by create.
 */
package unnamed;

import com.renvitia.mobileguide.mga.ui.phone.torchrelay.relay.preview.TorchCelebrationRoutePreviewFragment;

import io.reactivex.functions.Consumer;

/**
 * {@link Consumer} of {@link Throwable} errors for {@link TorchCelebrationRoutePreviewFragment}.
 */
public final class TorchCelebrationErrorConsumer implements Consumer {

    private final TorchCelebrationRoutePreviewFragment fragment;

    private TorchCelebrationErrorConsumer(TorchCelebrationRoutePreviewFragment fragment) {
        this.fragment = fragment;
    }

    public static Consumer create (TorchCelebrationRoutePreviewFragment fragment) {
        return new TorchCelebrationErrorConsumer(fragment);
    }

    @Override
    public void accept(Object throwable) throws Exception {
        // The raw Consumer receives Object, so the cast assumes only Throwables arrive here; any
        // other value fails with ClassCastException before onPageError is reached.
        TorchCelebrationRoutePreviewFragment.onPageError(fragment, (Throwable) throwable);
    }
}
