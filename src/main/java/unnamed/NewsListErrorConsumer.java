/*
 * Routes each error from an RxJava stream, together with the captured fragment, to the static
 * NewsFragment.onTopicNewsError.
 */
package unnamed;

import com.renvitia.mobileguide.mga.ui.phone.news.newslist.NewsFragment;

import io.reactivex.functions.Consumer;

public final class NewsListErrorConsumer implements Consumer {
  private final NewsFragment fragment;

  private NewsListErrorConsumer(NewsFragment fragment) {
    this.fragment = fragment;
  }

  public static Consumer create(NewsFragment fragment) {
    return new NewsListErrorConsumer(fragment);
  }

  @Override
  public void accept(Object error) throws Exception {
    // The cast fails with ClassCastException for non-Throwable values.
    NewsFragment.onTopicNewsError(fragment,(Throwable)error);
  }
}
