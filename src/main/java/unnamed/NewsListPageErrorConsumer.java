/*
 * Sends each Throwable from an RxJava stream, with the fragment captured at creation, to the
 * static NewsFragment.onGameNewsListError.
 */
package unnamed;

import com.renvitia.mobileguide.mga.ui.phone.news.newslist.NewsFragment;

import io.reactivex.functions.Consumer;

public final class NewsListPageErrorConsumer implements Consumer {
  private final NewsFragment fragment;

  private NewsListPageErrorConsumer(NewsFragment fragment) {
    this.fragment = fragment;
  }

  public static Consumer create(NewsFragment fragment) {
    return new NewsListPageErrorConsumer(fragment);
  }

  @Override
  public void accept(Object error) throws Exception {
    // A non-Throwable value fails this cast with ClassCastException.
    NewsFragment.onGameNewsListError(fragment,(Throwable)error);
  }
}
