/*
 * RxJava error Consumer that casts each value to Throwable and passes it to onTorchDetailError on
 * the captured fragment.
 */
package unnamed;

import com.renvitia.mobileguide.mga.ui.phone.news.notices.NewsNoticesDetailFragment;

import io.reactivex.functions.Consumer;

public final class NewsNoticesDetailFailureConsumer implements Consumer {
  private final NewsNoticesDetailFragment fragment;

  private NewsNoticesDetailFailureConsumer(NewsNoticesDetailFragment fragment) {
    this.fragment = fragment;
  }

  public static Consumer create(NewsNoticesDetailFragment fragment) {
    return new NewsNoticesDetailFailureConsumer(fragment);
  }

  @Override
  public void accept(Object error) throws Exception {
    // Pairs with NewsNoticesDetailBodyConsumer, which delivers to onTorchDetailLoaded.
    fragment.onTorchDetailError((Throwable)error);
  }
}
