package unnamed;

import com.renvitia.mobileguide.mga.ui.common.customview.thumbnailview.ThumbnailView;
import com.renvitia.mobileguide.mga.ui.phone.home.holder.HomeTagBoardPagerItemViewHolder;
import com.renvitia.mobileguide.mga.utils.tagboard.TagBoardPostData;

/**
 * Forwards the response flag paired with the post data captured at creation, not whatever the
 * holder shows when the callback arrives, to selectPostLayout.
 */
public final class HomeTagBoardThumbnailListener implements ThumbnailView.ResponseListener {
    private final HomeTagBoardPagerItemViewHolder holder;
    private final TagBoardPostData data;

    private HomeTagBoardThumbnailListener(HomeTagBoardPagerItemViewHolder holder, TagBoardPostData data) {
        this.holder = holder;
        this.data = data;
    }

    public static ThumbnailView.ResponseListener create(HomeTagBoardPagerItemViewHolder holder, TagBoardPostData data) {
        return new HomeTagBoardThumbnailListener(holder, data);
    }

    @Override
    public void onResponse(boolean isSuccess) {
        HomeTagBoardPagerItemViewHolder.selectPostLayout(this.holder, this.data, isSuccess);
    }
}
