/*
 * Dialog show listener that, when the dialog appears, forwards the held fragment, the parent
 * fragment and the dialog to GameVenuesFragment.registerResponseListener; it differs from
 * GameVenuesDialogShowListener only in the static method it calls.
 */
package unnamed;

import android.content.DialogInterface;
import android.support.v4.app.Fragment;

import com.renvitia.mobileguide.mga.ui.phone.venues.GameVenuesFragment;

public final class GameVenuesFragmentShowListener implements DialogInterface.OnShowListener {
    private final GameVenuesFragment fragment;

    private final Fragment parentFragment;

    private GameVenuesFragmentShowListener(GameVenuesFragment fragment, Fragment parentFragment) {
        this.fragment = fragment;
        this.parentFragment = parentFragment;
    }

    public static DialogInterface.OnShowListener create(GameVenuesFragment fragment, Fragment parentFragment) {
        return new GameVenuesFragmentShowListener(fragment, parentFragment);
    }

    @Override
    public void onShow(DialogInterface dialog) {
        // Runs on every show of the dialog it is attached to, so a dialog shown again triggers
        // this call again.
        GameVenuesFragment.registerResponseListener(fragment, parentFragment, dialog);
    }
}
