/*
 * Forwards each error reaching this RxJava Consumer, with the fragment captured at creation, to
 * the static NewsFragment.onHighlightError.
 */
package unnamed;

import com.renvitia.mobileguide.mga.ui.phone.news.newslist.NewsFragment;

import io.reactivex.functions.Consumer;

public final class NewsHighlightErrorConsumer implements Consumer {
  private final NewsFragment fragment;

  private NewsHighlightErrorConsumer(NewsFragment fragment) {
    this.fragment = fragment;
  }

  public static Consumer create(NewsFragment fragment) {
    return new NewsHighlightErrorConsumer(fragment);
  }

  @Override
  public void accept(Object error) throws Exception {
    // Raw Consumer type: a non-Throwable value fails here with ClassCastException.
    NewsFragment.onHighlightError(fragment,(Throwable)error);
  }
}
