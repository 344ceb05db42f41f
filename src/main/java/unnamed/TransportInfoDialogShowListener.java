/*
 * Lets a TransportInfoFragment start work when a dialog is shown, by passing the fragment captured
 * at creation and the shown dialog to the static loadInfoPage.
 */
package unnamed;

import android.content.DialogInterface;

import com.renvitia.mobileguide.mga.ui.phone.transport.list.TransportInfoFragment;

/**
 * {@link DialogInterface.OnShowListener} that passes the shown dialog to {@link TransportInfoFragment}
 */

public final class TransportInfoDialogShowListener implements DialogInterface.OnShowListener {

    /**
     * Fixed at creation; every show reaches this one fragment.
     */
    private final TransportInfoFragment fragment;

    private TransportInfoDialogShowListener(final TransportInfoFragment fragment) {
        super();
        this.fragment = fragment;
    }

    public static DialogInterface.OnShowListener create(final TransportInfoFragment fragment) {
        return new TransportInfoDialogShowListener(fragment);
    }

    @Override public void onShow(final DialogInterface dialogInterface) {
        // Called on each show of the dialog, so showing it again repeats the page load.
        TransportInfoFragment.loadInfoPage(this.fragment, dialogInterface);
    }
}
