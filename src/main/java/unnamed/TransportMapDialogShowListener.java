/*
 * Dialog show listener that captures a fragment and two indices at creation and, when the dialog
 * is shown, calls TransportMapFragment.loadFilteredMap with them and the dialog.
 */
package unnamed;

import android.content.DialogInterface;

import com.renvitia.mobileguide.mga.ui.phone.transport.map.TransportMapFragment;

public final class TransportMapDialogShowListener implements DialogInterface.OnShowListener {
    private final TransportMapFragment fragment;

    /**
     * Both indices are copied by value at creation, so later changes to the caller's selection
     * never reach this listener; create a new one to load with other indices.
     */
    private final int startIndex;

    private final int destinationIndex;

    private TransportMapDialogShowListener(TransportMapFragment fragment, int startIndex,
            int destinationIndex) {
        this.fragment = fragment;
        this.startIndex = startIndex;
        this.destinationIndex = destinationIndex;
    }

    public static DialogInterface.OnShowListener create(TransportMapFragment fragment, int startIndex,
            int destinationIndex) {
        return new TransportMapDialogShowListener(fragment, startIndex, destinationIndex);
    }

    @Override
    public void onShow(DialogInterface dialog) {
        TransportMapFragment.loadFilteredMap(fragment, startIndex, destinationIndex, dialog);
    }
}
