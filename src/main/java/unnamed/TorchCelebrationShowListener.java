/*
 * Forwards a dialog's show event to fetchRoutePreviews on the fragment captured by create, handing
 * over the dialog that fired.
 */
package unnamed;

import android.content.DialogInterface;

import com.renvitia.mobileguide.mga.ui.phone.torchrelay.relay.preview.TorchCelebrationRoutePreviewFragment;

/**
 * {@link android.content.DialogInterface.OnShowListener} implementation for {@link TorchCelebrationRoutePreviewFragment}.
 */
public final class TorchCelebrationShowListener implements DialogInterface.OnShowListener {

    private final TorchCelebrationRoutePreviewFragment fragment;

    private TorchCelebrationShowListener(TorchCelebrationRoutePreviewFragment fragment) {
        this.fragment = fragment;
    }

    public static DialogInterface.OnShowListener create (TorchCelebrationRoutePreviewFragment fragment) {
        return new TorchCelebrationShowListener(fragment);
    }

    @Override
    public void onShow(DialogInterface dialog) {
        // Android calls onShow each time a dialog holding this listener is shown, so showing it
        // again calls fetchRoutePreviews again.
        fragment.fetchRoutePreviews(dialog);
    }
}
