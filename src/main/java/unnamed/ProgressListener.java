/*
 * Dialog show listener that calls the static NewsNoticesFragment.requestNewsNotices with the
 * captured fragment and the dialog once that dialog is shown.
 */
package unnamed;

import android.content.DialogInterface;

import com.renvitia.mobileguide.mga.ui.phone.news.notices.NewsNoticesFragment;

public final class ProgressListener implements DialogInterface.OnShowListener {
    private final NewsNoticesFragment fragment;

    private ProgressListener(NewsNoticesFragment fragment) {
        this.fragment = fragment;
    }

    public static DialogInterface.OnShowListener create(NewsNoticesFragment fragment) {
        return new ProgressListener(fragment);
    }

    @Override
    public void onShow(DialogInterface dialog) {
        // Nothing runs until the dialog appears, since an OnShowListener fires only on show.
        NewsNoticesFragment.requestNewsNotices(fragment, dialog);
    }
}
