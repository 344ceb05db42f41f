/*
 * Photo-tap listener for ZoomImageView that forwards the tapped view and its x and y coordinates
 * unchanged to the adapter's static onPhotoTap.
 */
package unnamed;

import android.view.View;

import com.renvitia.mobileguide.mga.ui.phone.news.customview.ZoomImageView;
import com.renvitia.mobileguide.mga.ui.phone.news.imagevideo.adapter.NewsImageVideoViewerPagerAdapter;

public final class NewsImageVideoViewerPhotoTapListener implements ZoomImageView.OnPhotoTapListener {
    /**
     * The single adapter reference captured at creation; every tap is reported against it.
     */
    private final NewsImageVideoViewerPagerAdapter adapter;

    private NewsImageVideoViewerPhotoTapListener(NewsImageVideoViewerPagerAdapter adapter) {
        this.adapter = adapter;
    }

    public static ZoomImageView.OnPhotoTapListener create(NewsImageVideoViewerPagerAdapter adapter) {
        return new NewsImageVideoViewerPhotoTapListener(adapter);
    }

    @Override
    public void onPhotoTap(View view, float x, float y) {
        NewsImageVideoViewerPagerAdapter.onPhotoTap(this.adapter, view, x, y);
    }
}
