/*
 * Dialog show listener that calls loadTorchNewsDetail on the captured fragment with the shown
 * dialog.
 */
package unnamed;

import android.content.DialogInterface;

import com.renvitia.mobileguide.mga.ui.phone.news.newslist.NewsDetailFragment;

public final class NewsDetailTorchShowListener implements DialogInterface.OnShowListener {
    private final NewsDetailFragment fragment;

    private NewsDetailTorchShowListener(NewsDetailFragment fragment) {
        this.fragment = fragment;
    }

    public static DialogInterface.OnShowListener create(NewsDetailFragment fragment) {
        return new NewsDetailTorchShowListener(fragment);
    }

    @Override
    public void onShow(DialogInterface dialogInterface) {
        // Fires on each show, so every time the dialog reappears another torch detail load is
        // started.
        this.fragment.loadTorchNewsDetail(dialogInterface);
    }
}
