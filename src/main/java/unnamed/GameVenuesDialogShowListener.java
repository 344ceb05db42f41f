/*
 * Dialog show listener that, once the dialog is shown, hands the held fragment, its parent
 * fragment and the shown dialog to GameVenuesFragment.registerRetryResponseListener.
 */
package unnamed;

import android.content.DialogInterface;
import android.support.v4.app.Fragment;

import com.renvitia.mobileguide.mga.ui.phone.venues.GameVenuesFragment;

public final class GameVenuesDialogShowListener implements DialogInterface.OnShowListener {
    private final GameVenuesFragment fragment;

    /**
     * Held separately from fragment and forwarded exactly as given; the constructor does not check
     * either reference for null.
     */
    private final Fragment parentFragment;

    private GameVenuesDialogShowListener(GameVenuesFragment fragment, Fragment parentFragment) {
        this.fragment = fragment;
        this.parentFragment = parentFragment;
    }

    public static DialogInterface.OnShowListener create(GameVenuesFragment fragment, Fragment parentFragment) {
        return new GameVenuesDialogShowListener(fragment, parentFragment);
    }

    @Override
    public void onShow(DialogInterface dialog) {
        GameVenuesFragment.registerRetryResponseListener(fragment, parentFragment, dialog);
    }
}
