/*
 * Turns a dialog's show event into a call to NewsEventDetailFragment.loadTorchEventDetail, so that
 * call runs only after the dialog has been shown.
 */
package unnamed;

import android.content.DialogInterface;

import com.renvitia.mobileguide.mga.ui.phone.news.event.NewsEventDetailFragment;

public final class EventDetailDialogShowListener implements DialogInterface.OnShowListener {
    private final NewsEventDetailFragment fragment;

    private EventDetailDialogShowListener(NewsEventDetailFragment fragment) {
        this.fragment = fragment;
    }

    public static DialogInterface.OnShowListener create(NewsEventDetailFragment fragment) {
        return new EventDetailDialogShowListener(fragment);
    }

    @Override
    public void onShow(DialogInterface dialogInterface) {
        // The shown dialog is passed along with the fragment captured at creation.
        NewsEventDetailFragment.loadTorchEventDetail(fragment, dialogInterface);
    }
}
