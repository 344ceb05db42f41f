/*
 * Calls onProgressShown on a stored TransportPathResultsFragment each time a dialog is shown,
 * passing the dialog along.
 */
package unnamed;

import android.content.DialogInterface;

import com.renvitia.mobileguide.mga.ui.phone.transport.detail.TransportPathResultsFragment;

/**
 * {@link DialogInterface.OnShowListener} that passes the shown dialog to {@link TransportPathResultsFragment}
 */

public final class TransportPathResultsDialogShowListener implements DialogInterface.OnShowListener {

    /**
     * Fixed at creation; every show reaches this one fragment.
     */
    private final TransportPathResultsFragment fragment;

    private TransportPathResultsDialogShowListener(final TransportPathResultsFragment fragment) {
        super();
        this.fragment = fragment;
    }

    public static DialogInterface.OnShowListener create(final TransportPathResultsFragment fragment) {
        return new TransportPathResultsDialogShowListener(fragment);
    }

    @Override public void onShow(final DialogInterface dialogInterface) {
        // Runs on each show, so showing the same dialog again calls onProgressShown again.
        this.fragment.onProgressShown(dialogInterface);
    }
}
