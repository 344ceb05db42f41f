/*
 * Dialog show listener that, each time its dialog is shown, calls
 * VenuesDetailFragment.reloadVenueDetail with the held fragment and that dialog.
 */
package unnamed;

import android.content.DialogInterface;

import com.renvitia.mobileguide.mga.ui.phone.venues.detail.VenuesDetailFragment;

public final class VenuesDetailDialogShowListener implements DialogInterface.OnShowListener {
    private final VenuesDetailFragment fragment;

    private VenuesDetailDialogShowListener(VenuesDetailFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Each call returns a new listener bound to the given fragment.
     */
    public static DialogInterface.OnShowListener create(VenuesDetailFragment fragment) {
        return new VenuesDetailDialogShowListener(fragment);
    }

    @Override
    public void onShow(DialogInterface dialog) {
        VenuesDetailFragment.reloadVenueDetail(fragment, dialog);
    }
}
