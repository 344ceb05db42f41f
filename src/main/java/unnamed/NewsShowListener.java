/*
 * Dialog show listener that calls NewsFragment's static performNewsSearch with the captured
 * fragment, the keyword and the shown dialog.
 */
package unnamed;

import android.content.DialogInterface;

import com.renvitia.mobileguide.mga.ui.phone.news.newslist.NewsFragment;

public final class NewsShowListener implements DialogInterface.OnShowListener {
    private final NewsFragment fragment;
    /**
     * Fixed when the listener is built; a search started from any later show uses this same
     * keyword.
     */
    private final String keyword;

    private NewsShowListener(NewsFragment fragment, String keyword) {
        this.fragment = fragment;
        this.keyword = keyword;
    }

    public static DialogInterface.OnShowListener create(NewsFragment fragment, String keyword) {
        return new NewsShowListener(fragment, keyword);
    }

    @Override
    public void onShow(DialogInterface dialogInterface) {
        NewsFragment.performNewsSearch(this.fragment, this.keyword, dialogInterface);
    }
}
