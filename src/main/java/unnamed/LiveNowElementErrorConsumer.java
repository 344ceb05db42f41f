/*
 * Each value it receives must be a Throwable; the cast in accept throws ClassCastException for
 * anything else, so the fragment captured by create is reached only with real errors.
 */
package unnamed;

import com.renvitia.mobileguide.mga.ui.phone.cheerup.cheerchallenge.LiveNowFragment;

import io.reactivex.functions.Consumer;

/**
 * Sends live-now request failures to LiveNowFragment.handleLiveNowError, separately from the message
 * error handler.
 */
public final class LiveNowElementErrorConsumer implements Consumer {
  private final LiveNowFragment fragment;

  private LiveNowElementErrorConsumer(LiveNowFragment fragment) {
    this.fragment = fragment;
  }

  public static Consumer create(LiveNowFragment fragment) {
    return new LiveNowElementErrorConsumer(fragment);
  }

  @Override
  public void accept(Object error) throws Exception {
    LiveNowFragment.handleLiveNowError(this.fragment, (Throwable) error);
  }
}
