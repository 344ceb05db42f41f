/*
 * Dialog show listener that starts NewsEventFragment.sendEventNewsListRequest with the bound
 * fragment and the dialog that was just shown.
 */
package unnamed;

import android.content.DialogInterface;

import com.renvitia.mobileguide.mga.ui.phone.news.event.NewsEventFragment;

public final class NewsEventShowDialogListener implements DialogInterface.OnShowListener {
    private final NewsEventFragment fragment;

    private NewsEventShowDialogListener(NewsEventFragment fragment) {
        this.fragment = fragment;
    }

    public static DialogInterface.OnShowListener create(NewsEventFragment fragment) {
        return new NewsEventShowDialogListener(fragment);
    }

    @Override
    public void onShow(DialogInterface dialogInterface) {
        // Because this runs from onShow, the call happens only after the dialog is displayed, and
        // the handler receives that dialog.
        NewsEventFragment.sendEventNewsListRequest(fragment, dialogInterface);
    }
}
