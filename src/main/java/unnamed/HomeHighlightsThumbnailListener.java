package unnamed;

import com.renvitia.mobileguide.mga.module.network.model.response.ResHomeContentsListElement;
import com.renvitia.mobileguide.mga.ui.common.customview.thumbnailview.ThumbnailView;
import com.renvitia.mobileguide.mga.ui.phone.home.holder.HomeHighlightsCellViewHolder;

/**
 * Forwards the response flag paired with the News item captured at creation, rather than whatever
 * the holder shows when the callback arrives, to bindOverlay.
 */
public final class HomeHighlightsThumbnailListener implements ThumbnailView.ResponseListener {
    private final HomeHighlightsCellViewHolder holder;
    private final ResHomeContentsListElement.News news;

    private HomeHighlightsThumbnailListener(HomeHighlightsCellViewHolder holder, ResHomeContentsListElement.News news) {
        this.holder = holder;
        this.news = news;
    }

    public static ThumbnailView.ResponseListener create(HomeHighlightsCellViewHolder holder, ResHomeContentsListElement.News news) {
        return new HomeHighlightsThumbnailListener(holder, news);
    }

    @Override
    public void onResponse(boolean isSuccess) {
        HomeHighlightsCellViewHolder.bindOverlay(this.holder, this.news, isSuccess);
    }
}
