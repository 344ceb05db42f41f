/*
 * Click listener that links one NewsNoticesNewsListViewHolder_New to one NoticesList item: each
 * click calls the holder class's static openDetail with both and the clicked view.
 */
package unnamed;

import android.view.View;

import com.renvitia.mobileguide.mga.module.network.model.response.ResTorchNewsNoticesListElement;
import com.renvitia.mobileguide.mga.ui.phone.news.notices.holder.NewsNoticesNewsListViewHolder_New;

public final class NewsNoticesItemClickListener implements View.OnClickListener {
    private final NewsNoticesNewsListViewHolder_New holder;

    /**
     * Captured when create runs, so a click passes this item even if the holder has since been
     * bound to another one.
     */
    private final ResTorchNewsNoticesListElement.NoticesList item;

    private NewsNoticesItemClickListener(NewsNoticesNewsListViewHolder_New holder,
            ResTorchNewsNoticesListElement.NoticesList item) {
        this.holder = holder;
        this.item = item;
    }

    public static View.OnClickListener create(NewsNoticesNewsListViewHolder_New holder,
            ResTorchNewsNoticesListElement.NoticesList item) {
        return new NewsNoticesItemClickListener(holder, item);
    }

    @Override
    public void onClick(View view) {
        NewsNoticesNewsListViewHolder_New.openDetail(holder, item, view);
    }
}
