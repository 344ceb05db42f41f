/*
 * Dialog show listener that binds a fragment and a label, then on show calls
 * NewsEventFragment.sendEventNewsSearch with both and the shown dialog.
 */
package unnamed;

import android.content.DialogInterface;

import com.renvitia.mobileguide.mga.ui.phone.news.event.NewsEventFragment;

public final class NewsEventTitleDialogListener implements DialogInterface.OnShowListener {
    private final NewsEventFragment fragment;
    /**
     * Fixed at creation, so a different label needs a new listener.
     */
    private final String label;

    private NewsEventTitleDialogListener(NewsEventFragment fragment, String label) {
        this.fragment = fragment;
        this.label = label;
    }

    public static DialogInterface.OnShowListener create(NewsEventFragment fragment, String label) {
        return new NewsEventTitleDialogListener(fragment, label);
    }

    @Override
    public void onShow(DialogInterface dialogInterface) {
        // Search counterpart of NewsEventShowDialogListener, which sends the list request without
        // a label.
        NewsEventFragment.sendEventNewsSearch(fragment, label, dialogInterface);
    }
}
