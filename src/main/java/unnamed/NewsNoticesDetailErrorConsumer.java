/*
 * RxJava error Consumer that casts each value to Throwable and passes it to onDetailError on the
 * fragment captured at creation.
 */
package unnamed;

import com.renvitia.mobileguide.mga.ui.phone.news.notices.NewsNoticesDetailFragment;

import io.reactivex.functions.Consumer;

public final class NewsNoticesDetailErrorConsumer implements Consumer {
  private final NewsNoticesDetailFragment fragment;

  private NewsNoticesDetailErrorConsumer(NewsNoticesDetailFragment fragment) {
    this.fragment = fragment;
  }

  public static Consumer create(NewsNoticesDetailFragment fragment) {
    return new NewsNoticesDetailErrorConsumer(fragment);
  }

  @Override
  public void accept(Object error) throws Exception {
    // Pairs with NewsNoticesDetailResponseConsumer, which delivers to onDetailLoaded.
    fragment.onDetailError((Throwable)error);
  }
}
