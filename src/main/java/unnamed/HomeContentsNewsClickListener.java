/*
 * Click handler that binds one holder and one News item at creation and, on each click, passes
 * both with the clicked view to HomeContentsListViewHolder.openNewsDetail.
 */
package unnamed;

import android.view.View;

import com.renvitia.mobileguide.mga.module.network.model.response.ResHomeContentsListElement;
import com.renvitia.mobileguide.mga.ui.phone.home.holder.HomeContentsListViewHolder;

public final class HomeContentsNewsClickListener implements View.OnClickListener {
    private final HomeContentsListViewHolder holder;
    /**
     * Held as passed in, so the item opened is the one captured here even if the holder later
     * shows another entry.
     */
    private final ResHomeContentsListElement.News news;

    private HomeContentsNewsClickListener(HomeContentsListViewHolder holder, ResHomeContentsListElement.News news) {
        this.holder = holder;
        this.news = news;
    }

    public static View.OnClickListener create(HomeContentsListViewHolder holder, ResHomeContentsListElement.News news) {
        return new HomeContentsNewsClickListener(holder, news);
    }

    @Override
    public void onClick(View view) {
        HomeContentsListViewHolder.openNewsDetail(this.holder, this.news, view);
    }
}
