/*
 * Dialog show listener that calls NewsImageVideoFragment's static loadPhotoVideos with the
 * captured fragment and the shown dialog.
 */
package unnamed;

import android.content.DialogInterface;

import com.renvitia.mobileguide.mga.ui.phone.news.imagevideo.NewsImageVideoFragment;

public final class NewsImageVideoShowListener implements DialogInterface.OnShowListener {
    private final NewsImageVideoFragment fragment;

    private NewsImageVideoShowListener(NewsImageVideoFragment fragment) {
        this.fragment = fragment;
    }

    public static DialogInterface.OnShowListener create(NewsImageVideoFragment fragment) {
        return new NewsImageVideoShowListener(fragment);
    }

    @Override
    public void onShow(DialogInterface dialogInterface) {
        // Fires on each show event, so every display of the dialog starts another load.
        NewsImageVideoFragment.loadPhotoVideos(this.fragment, dialogInterface);
    }
}
