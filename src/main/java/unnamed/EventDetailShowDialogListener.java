/*
 * Dialog show listener that calls NewsEventDetailFragment.loadEventDetail with the bound fragment
 * and the shown dialog.
 */
package unnamed;

import android.content.DialogInterface;

import com.renvitia.mobileguide.mga.ui.phone.news.event.NewsEventDetailFragment;

public final class EventDetailShowDialogListener implements DialogInterface.OnShowListener {
    private final NewsEventDetailFragment fragment;

    private EventDetailShowDialogListener(NewsEventDetailFragment fragment) {
        this.fragment = fragment;
    }

    public static DialogInterface.OnShowListener create(NewsEventDetailFragment fragment) {
        return new EventDetailShowDialogListener(fragment);
    }

    @Override
    public void onShow(DialogInterface dialogInterface) {
        // Counterpart of EventDetailDialogShowListener, which calls loadTorchEventDetail instead;
        // both run only when the dialog's show event fires.
        NewsEventDetailFragment.loadEventDetail(fragment, dialogInterface);
    }
}
