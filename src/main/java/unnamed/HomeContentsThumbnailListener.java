package unnamed;

import com.renvitia.mobileguide.mga.ui.common.customview.thumbnailview.ThumbnailView;
import com.renvitia.mobileguide.mga.ui.phone.home.holder.HomeContentsListViewHolder;

/**
 * Called with the thumbnail view's response flag; forwards it, unchanged, to setImageVisibility
 * with the holder bound at creation.
 */
public final class HomeContentsThumbnailListener implements ThumbnailView.ResponseListener {
    private final HomeContentsListViewHolder holder;

    private HomeContentsThumbnailListener(HomeContentsListViewHolder homeContentsListViewHolder) {
        this.holder = homeContentsListViewHolder;
    }

    public static ThumbnailView.ResponseListener create(HomeContentsListViewHolder holder) {
        return new HomeContentsThumbnailListener(holder);
    }

    @Override
    public void onResponse(boolean isSuccess) {
        HomeContentsListViewHolder.setImageVisibility(this.holder, isSuccess);
    }
}
