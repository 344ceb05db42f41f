/*
 * Dialog show listener that calls loadGameNewsDetail on the captured fragment and passes along the
 * shown dialog.
 */
package unnamed;

import android.content.DialogInterface;

import com.renvitia.mobileguide.mga.ui.phone.news.newslist.NewsDetailFragment;

public final class NewsDetailGameShowListener implements DialogInterface.OnShowListener {
    private final NewsDetailFragment fragment;

    private NewsDetailGameShowListener(NewsDetailFragment fragment) {
        this.fragment = fragment;
    }

    public static DialogInterface.OnShowListener create(NewsDetailFragment fragment) {
        return new NewsDetailGameShowListener(fragment);
    }

    @Override
    public void onShow(DialogInterface dialogInterface) {
        // Runs on every show event, so showing the same dialog twice starts two loads.
        this.fragment.loadGameNewsDetail(dialogInterface);
    }
}
