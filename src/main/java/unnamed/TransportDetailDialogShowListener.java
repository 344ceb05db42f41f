/*
 * Lets a TransportDetailFragment react when a dialog is shown. The listener stores the fragment at
 * creation and, on each show, passes both the fragment and the dialog to the static
 * requestParkingArea.
 */
package unnamed;

import android.content.DialogInterface;

import com.renvitia.mobileguide.mga.ui.phone.transport.detail.TransportDetailFragment;

/**
 * {@link DialogInterface.OnShowListener} that passes the shown dialog to {@link TransportDetailFragment}
 */

public final class TransportDetailDialogShowListener implements DialogInterface.OnShowListener {

    /**
     * Captured once; every show event reaches this same fragment instance.
     */
    private final TransportDetailFragment fragment;

    private TransportDetailDialogShowListener(final TransportDetailFragment fragment) {
        super();
        this.fragment = fragment;
    }

    public static DialogInterface.OnShowListener create(final TransportDetailFragment fragment) {
        return new TransportDetailDialogShowListener(fragment);
    }

    /**
     * Runs each time the dialog is shown, so showing the same dialog again repeats the call.
     */
    @Override public void onShow(DialogInterface dialog) {
        TransportDetailFragment.requestParkingArea(this.fragment, dialog);
    }
}
