/*
 * Dialog show listener that, once the dialog appears, calls the static
 * NewsNoticesFragment.requestNoticesSearch with the captured fragment, the captured topic and that
 * dialog.
 */
package unnamed;

import android.content.DialogInterface;

import com.renvitia.mobileguide.mga.ui.phone.news.notices.NewsNoticesFragment;

public final class SearchProgressListener implements DialogInterface.OnShowListener {
    private final NewsNoticesFragment fragment;

    /**
     * Kept from create so the search uses the topic known when the listener was built.
     */
    private final String topic;

    private SearchProgressListener(NewsNoticesFragment fragment, String topic) {
        this.fragment = fragment;
        this.topic = topic;
    }

    public static DialogInterface.OnShowListener create(NewsNoticesFragment fragment, String topic) {
        return new SearchProgressListener(fragment, topic);
    }

    @Override
    public void onShow(DialogInterface dialog) {
        NewsNoticesFragment.requestNoticesSearch(fragment, topic, dialog);
    }
}
