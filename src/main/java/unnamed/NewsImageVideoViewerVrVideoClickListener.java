/*
 * The adapter, a Context and a page position are captured at creation, and each click passes them,
 * with the clicked view, to the adapter's static openVrVideo.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.renvitia.mobileguide.mga.ui.phone.news.imagevideo.adapter.NewsImageVideoViewerPagerAdapter;

/**
 * Play button click of a VR ("VR") viewer page, routed to openVrVideo rather than openVideo.
 */
public final class NewsImageVideoViewerVrVideoClickListener implements View.OnClickListener {
    private final NewsImageVideoViewerPagerAdapter adapter;
    private final Context context;
    /**
     * Final, so every click reports the index given to create, even if the adapter's data changes
     * afterwards.
     */
    private final int position;

    private NewsImageVideoViewerVrVideoClickListener(NewsImageVideoViewerPagerAdapter adapter, Context context, int position) {
        this.adapter = adapter;
        this.context = context;
        this.position = position;
    }

    public static View.OnClickListener create(NewsImageVideoViewerPagerAdapter adapter, Context context, int position) {
        return new NewsImageVideoViewerVrVideoClickListener(adapter, context, position);
    }

    @Override
    public void onClick(View view) {
        NewsImageVideoViewerPagerAdapter.openVrVideo(this.adapter, this.context, this.position, view);
    }
}
