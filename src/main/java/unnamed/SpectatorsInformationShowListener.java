/*
 * Dialog show listener bound to one SpectatorsInformationFragment. When the dialog appears, onShow
 * passes the fragment and the dialog to SpectatorsInformationFragment.onProgressCancelled. It
 * fires on every show, so a dialog shown twice triggers the call twice.
 */
package unnamed;

import android.content.DialogInterface;

import com.renvitia.mobileguide.mga.ui.phone.home.specators.SpectatorsInformationFragment;

public final class SpectatorsInformationShowListener implements DialogInterface.OnShowListener {
    private final SpectatorsInformationFragment fragment;

    private SpectatorsInformationShowListener(SpectatorsInformationFragment fragment) {
        this.fragment = fragment;
    }

    public static DialogInterface.OnShowListener create(SpectatorsInformationFragment fragment) {
        return new SpectatorsInformationShowListener(fragment);
    }

    @Override
    public void onShow(DialogInterface dialog) {
        SpectatorsInformationFragment.onProgressCancelled(fragment, dialog);
    }
}
