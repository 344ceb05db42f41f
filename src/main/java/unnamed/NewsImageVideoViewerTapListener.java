/*
 * View-tap listener for ZoomImageView that passes the tapped view and its x and y coordinates
 * unchanged to the adapter's static onViewTap.
 */
package unnamed;

import android.view.View;

import com.renvitia.mobileguide.mga.ui.phone.news.customview.ZoomImageView;
import com.renvitia.mobileguide.mga.ui.phone.news.imagevideo.adapter.NewsImageVideoViewerPagerAdapter;

public final class NewsImageVideoViewerTapListener implements ZoomImageView.OnViewTapListener {
    /**
     * The adapter reference fixed in create; every tap goes to this adapter.
     */
    private final NewsImageVideoViewerPagerAdapter adapter;

    private NewsImageVideoViewerTapListener(NewsImageVideoViewerPagerAdapter adapter) {
        this.adapter = adapter;
    }

    public static ZoomImageView.OnViewTapListener create(NewsImageVideoViewerPagerAdapter adapter) {
        return new NewsImageVideoViewerTapListener(adapter);
    }

    @Override
    public void onViewTap(View view, float x, float y) {
        NewsImageVideoViewerPagerAdapter.onViewTap(this.adapter, view, x, y);
    }
}
