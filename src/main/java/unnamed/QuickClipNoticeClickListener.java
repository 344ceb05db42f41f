/*
 * Dialog button listener bound to one QuickClipNoticeFragment. Each click passes the fragment, the
 * dialog and the button id to QuickClipNoticeFragment.onDeleteConfirmed. The button id is not
 * checked here, so that method must tell the buttons apart itself.
 */
package unnamed;

import android.content.DialogInterface;

import com.renvitia.mobileguide.mga.ui.phone.home.quick.notice.QuickClipNoticeFragment;

public final class QuickClipNoticeClickListener implements DialogInterface.OnClickListener {
    private final QuickClipNoticeFragment fragment;

    private QuickClipNoticeClickListener(QuickClipNoticeFragment fragment) {
        this.fragment = fragment;
    }

    public static DialogInterface.OnClickListener create(QuickClipNoticeFragment fragment) {
        return new QuickClipNoticeClickListener(fragment);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        QuickClipNoticeFragment.onDeleteConfirmed(fragment, dialog, which);
    }
}
