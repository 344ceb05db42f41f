/*
 * ThumbnailView response listener that passes the boolean it receives, along with the captured
 * NewsNoticesNewsListViewHolder_New, to the holder class's static setThumbnailVisible.
 */
package unnamed;

import com.renvitia.mobileguide.mga.ui.common.customview.thumbnailview.ThumbnailView;
import com.renvitia.mobileguide.mga.ui.phone.news.notices.holder.NewsNoticesNewsListViewHolder_New;

public final class NewsNoticesThumbnailResponseListener implements ThumbnailView.ResponseListener {
    private final NewsNoticesNewsListViewHolder_New holder;

    private NewsNoticesThumbnailResponseListener(NewsNoticesNewsListViewHolder_New holder) {
        this.holder = holder;
    }

    public static ThumbnailView.ResponseListener create(NewsNoticesNewsListViewHolder_New holder) {
        return new NewsNoticesThumbnailResponseListener(holder);
    }

    @Override
    public void onResponse(boolean visible) {
        // The flag goes through unchanged; this listener adds no logic of its own.
        NewsNoticesNewsListViewHolder_New.setThumbnailVisible(holder, visible);
    }
}
