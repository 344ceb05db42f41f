/*
 * Tablet variant of the highlight click handler: it stores the adapter, item position, a count and
 * a Context at creation, and each click forwards them with the clicked View to
 * NewsHighlightAdapter.openTabletNews.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.renvitia.mobileguide.mga.ui.phone.news.newslist.adapter.NewsHighlightAdapter;

public final class NewsHighlightTabletClickListener implements View.OnClickListener {
  private final NewsHighlightAdapter adapter;

  private final int position;

  /**
   * Passed through unchanged to openTabletNews; this class never reads it itself.
   */
  private final int count;

  private final Context context;

  private NewsHighlightTabletClickListener(NewsHighlightAdapter adapter, int position, int count,
      Context context) {
    this.adapter = adapter;
    this.position = position;
    this.count = count;
    this.context = context;
  }

  public static View.OnClickListener create(NewsHighlightAdapter adapter, int position, int count,
      Context context) {
    return new NewsHighlightTabletClickListener(adapter, position, count, context);
  }

  @Override
  public void onClick(View view) {
    NewsHighlightAdapter.openTabletNews(adapter,position,count,context,view);
  }
}
