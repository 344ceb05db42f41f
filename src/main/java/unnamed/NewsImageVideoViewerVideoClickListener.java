/*
 * The adapter, a Context and a page position are captured when the listener is built, so each
 * click calls the adapter's static openVideo with those values plus the clicked view.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.renvitia.mobileguide.mga.ui.phone.news.imagevideo.adapter.NewsImageVideoViewerPagerAdapter;

/**
 * Play button click of a video ("V") viewer page, routed to openVideo.
 */
public final class NewsImageVideoViewerVideoClickListener implements View.OnClickListener {
    private final NewsImageVideoViewerPagerAdapter adapter;
    private final Context context;
    /**
     * Final, so the click always reports the index given at creation, even if the adapter's pages
     * later change.
     */
    private final int position;

    private NewsImageVideoViewerVideoClickListener(NewsImageVideoViewerPagerAdapter adapter, Context context, int position) {
        this.adapter = adapter;
        this.context = context;
        this.position = position;
    }

    public static View.OnClickListener create(NewsImageVideoViewerPagerAdapter adapter, Context context, int position) {
        return new NewsImageVideoViewerVideoClickListener(adapter, context, position);
    }

    @Override
    public void onClick(View view) {
        NewsImageVideoViewerPagerAdapter.openVideo(this.adapter, this.context, this.position, view);
    }
}
