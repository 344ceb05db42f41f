/*
 * Dialog show listener that calls the static PartnersFragment.loadPartners with the captured
 * fragment and the dialog just shown.
 */
package unnamed;

import android.content.DialogInterface;

import com.renvitia.mobileguide.mga.ui.phone.partners.PartnersFragment;

public final class PartnersDialogShowListener implements DialogInterface.OnShowListener {
    private final PartnersFragment fragment;

    private PartnersDialogShowListener(PartnersFragment fragment) {
        this.fragment = fragment;
    }

    public static DialogInterface.OnShowListener create(PartnersFragment fragment) {
        return new PartnersDialogShowListener(fragment);
    }

    @Override
    public void onShow(DialogInterface dialog) {
        // Runs when the dialog is shown, so the call follows the dialog's display rather than its
        // creation.
        PartnersFragment.loadPartners(fragment, dialog);
    }
}
