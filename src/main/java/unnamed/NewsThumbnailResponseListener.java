/*
 * Listens for a ThumbnailView load result and passes the success flag, with the view holder
 * captured at creation, to the static NewsNewsListViewHolder.setBgLayoutVisibility.
 */
package unnamed;

import com.renvitia.mobileguide.mga.ui.common.customview.thumbnailview.ThumbnailView;
import com.renvitia.mobileguide.mga.ui.phone.news.newslist.holder.NewsNewsListViewHolder;

public final class NewsThumbnailResponseListener implements ThumbnailView.ResponseListener {
  private final NewsNewsListViewHolder holder;

  private NewsThumbnailResponseListener(NewsNewsListViewHolder holder) {
    this.holder = holder;
  }

  public static ThumbnailView.ResponseListener create(NewsNewsListViewHolder holder) {
    return new NewsThumbnailResponseListener(holder);
  }

  @Override
  public void onResponse(boolean success) {
    // Both true and false outcomes are forwarded; this class does not filter either.
    NewsNewsListViewHolder.setBgLayoutVisibility(holder,success);
  }
}
