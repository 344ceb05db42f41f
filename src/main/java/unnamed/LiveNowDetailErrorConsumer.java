/*
 * Error handler for an RxJava chain: each value is cast to Throwable and passed, with the fragment
 * captured by create, to LiveNowDetailFragment.onError. A value of any other type makes accept
 * throw ClassCastException.
 */
package unnamed;

import com.renvitia.mobileguide.mga.ui.phone.cheerup.cheerchallenge.LiveNowDetailFragment;

import io.reactivex.functions.Consumer;

public final class LiveNowDetailErrorConsumer implements Consumer {
  private final LiveNowDetailFragment fragment;

  private LiveNowDetailErrorConsumer(LiveNowDetailFragment fragment) {
    this.fragment = fragment;
  }

  public static Consumer create(LiveNowDetailFragment fragment) {
    return new LiveNowDetailErrorConsumer(fragment);
  }

  @Override
  public void accept(Object error) throws Exception {
    LiveNowDetailFragment.onError(this.fragment, (Throwable) error);
  }
}
