/*
 * When a dialog is shown, passes the text captured at creation and that dialog to
 * ShareHelper.onShareDialogShow. Sharing different text needs a separate listener instance.
 */
package unnamed;

import android.content.DialogInterface;

import com.renvitia.mobileguide.mga.utils.sns.ShareHelper;

public final class ShareDialogShowListener implements DialogInterface.OnShowListener {
    private final String text;

    private ShareDialogShowListener(String text) {
        this.text = text;
    }

    public static DialogInterface.OnShowListener create(String text) {
        return new ShareDialogShowListener(text);
    }

    @Override
    public void onShow(DialogInterface dialogInterface) {
        ShareHelper.onShareDialogShow(this.text, dialogInterface);
    }
}
