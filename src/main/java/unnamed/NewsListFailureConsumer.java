/*
 * Routes each error from an RxJava stream, with the fragment captured at creation, to the static
 * NewsFragment.onSearchNewsError.
 */
package unnamed;

import com.renvitia.mobileguide.mga.ui.phone.news.newslist.NewsFragment;

import io.reactivex.functions.Consumer;

public final class NewsListFailureConsumer implements Consumer {
  private final NewsFragment fragment;

  private NewsListFailureConsumer(NewsFragment fragment) {
    this.fragment = fragment;
  }

  public static Consumer create(NewsFragment fragment) {
    return new NewsListFailureConsumer(fragment);
  }

  @Override
  public void accept(Object error) throws Exception {
    // Values that are not Throwable fail the cast before the fragment sees them.
    NewsFragment.onSearchNewsError(fragment,(Throwable)error);
  }
}
