/*
 * Dialog show listener bound to one LinksFragment. When the dialog is shown, the fragment and the
 * dialog are passed to LinksFragment.requestLinks, so that call runs only after the dialog
 * appears.
 */
package unnamed;

import android.content.DialogInterface;

import com.renvitia.mobileguide.mga.ui.phone.links.LinksFragment;

public final class LinksShowListener implements DialogInterface.OnShowListener {
    private final LinksFragment fragment;

    private LinksShowListener(LinksFragment fragment) {
        this.fragment = fragment;
    }

    public static DialogInterface.OnShowListener create(LinksFragment fragment) {
        return new LinksShowListener(fragment);
    }

    @Override
    public void onShow(DialogInterface dialog) {
        LinksFragment.requestLinks(fragment, dialog);
    }
}
