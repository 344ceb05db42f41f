/*
 * Click handler for a highlight item: it captures the adapter, the item position and a Context
 * when created, and on each click passes them with the clicked View to
 * NewsHighlightAdapter.openNews.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.renvitia.mobileguide.mga.ui.phone.news.newslist.adapter.NewsHighlightAdapter;

public final class NewsHighlightOpenNewsClickListener implements View.OnClickListener {
  private final NewsHighlightAdapter adapter;

  /**
   * Copied at creation, so it stays the position the listener was built for.
   */
  private final int position;

  private final Context context;

  private NewsHighlightOpenNewsClickListener(NewsHighlightAdapter adapter, int position,
      Context context) {
    this.adapter = adapter;
    this.position = position;
    this.context = context;
  }

  public static View.OnClickListener create(NewsHighlightAdapter adapter, int position,
      Context context) {
    return new NewsHighlightOpenNewsClickListener(adapter, position, context);
  }

  @Override
  public void onClick(View view) {
    NewsHighlightAdapter.openNews(adapter,position,context,view);
  }
}
