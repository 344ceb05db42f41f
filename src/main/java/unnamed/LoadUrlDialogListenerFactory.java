package unnamed;

import android.content.DialogInterface;

import com.renvitia.mobileguide.mga.ui.phone.accommodation.AccommodationFragment;

/**
 * When the progress dialog is shown, starts loading the accommodation page with the bound
 * fragment and the dialog that was shown.
 */
public final class LoadUrlDialogListenerFactory implements DialogInterface.OnShowListener {
    private final AccommodationFragment fragment;

    private LoadUrlDialogListenerFactory(AccommodationFragment fragment) {
        this.fragment = fragment;
    }

    public static DialogInterface.OnShowListener create(AccommodationFragment fragment) {
        return new LoadUrlDialogListenerFactory(fragment);
    }

    @Override
    public void onShow(DialogInterface dialog) {
        AccommodationFragment.loadAccommodationUrl(fragment, dialog);
    }
}
