package unnamed;

import android.view.View;

import com.renvitia.mobileguide.mga.module.network.model.response.ResHomeContentsListElement;
import com.renvitia.mobileguide.mga.ui.phone.home.holder.HomeHighlightsCellViewHolder;

/**
 * Binds one News item at creation, so a click passes that item and the clicked view to onDataClick
 * even if the holder is rebound.
 */
public final class HomeHighlightsNewsClickListener implements View.OnClickListener {
    private final HomeHighlightsCellViewHolder holder;
    private final ResHomeContentsListElement.News news;

    private HomeHighlightsNewsClickListener(HomeHighlightsCellViewHolder holder, ResHomeContentsListElement.News news) {
        this.holder = holder;
        this.news = news;
    }

    public static View.OnClickListener create(HomeHighlightsCellViewHolder holder, ResHomeContentsListElement.News news) {
        return new HomeHighlightsNewsClickListener(holder, news);
    }

    @Override
    public void onClick(View view) {
        HomeHighlightsCellViewHolder.onDataClick(this.holder, this.news, view);
    }
}
