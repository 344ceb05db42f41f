/*
 * Click handler for one news list row: it binds the row's view holder and its
 * ResNewsListElement.NewsList item at creation, then each click calls
 * NewsNewsListViewHolder.openNewsDetail with both and the clicked View.
 */
package unnamed;

import android.view.View;

import com.renvitia.mobileguide.mga.module.network.model.response.ResNewsListElement;
import com.renvitia.mobileguide.mga.ui.phone.news.newslist.holder.NewsNewsListViewHolder;

public final class NewsItemClickListener implements View.OnClickListener {
  private final NewsNewsListViewHolder holder;

  /**
   * Captured once, so pointing the row at another item needs a new listener.
   */
  private final ResNewsListElement.NewsList list;

  private NewsItemClickListener(NewsNewsListViewHolder holder, ResNewsListElement.NewsList list) {
    this.holder = holder;
    this.list = list;
  }

  public static View.OnClickListener create(NewsNewsListViewHolder holder, ResNewsListElement.NewsList list) {
    return new NewsItemClickListener(holder, list);
  }

  @Override
  public void onClick(View view) {
    NewsNewsListViewHolder.openNewsDetail(holder,list,view);
  }
}
