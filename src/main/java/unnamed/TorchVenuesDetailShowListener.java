/*
 * Dialog show listener that calls TorchVenuesDetailFragment.onProgressShown with the captured
 * fragment and the dialog that was shown.
 */
package unnamed;

import android.content.DialogInterface;

import com.renvitia.mobileguide.mga.ui.phone.torchrelay.venues.detail.TorchVenuesDetailFragment;

public final class TorchVenuesDetailShowListener implements DialogInterface.OnShowListener {
    private final TorchVenuesDetailFragment fragment;

    private TorchVenuesDetailShowListener(TorchVenuesDetailFragment fragment) {
        this.fragment = fragment;
    }

    public static DialogInterface.OnShowListener create(TorchVenuesDetailFragment fragment) {
        return new TorchVenuesDetailShowListener(fragment);
    }

    /**
     * Android calls this once the dialog is showing, so work started here runs after the dialog is
     * visible rather than at the show() call.
     */
    @Override public void onShow(DialogInterface dialog) {
        TorchVenuesDetailFragment.onProgressShown(fragment, dialog);
    }
}
