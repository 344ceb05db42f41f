/*
 * Every value it receives is cast to Throwable before it reaches the fragment captured by create.
 * A non-Throwable value makes accept throw ClassCastException instead of calling the fragment.
 */
package unnamed;

import com.renvitia.mobileguide.mga.ui.phone.cheerup.cheerchallenge.LiveNowFragment;

import io.reactivex.functions.Consumer;

/**
 * Sends message-request failures to LiveNowFragment.handleCheerMsgError, separately from the other
 * LiveNowFragment error handlers.
 */
public final class LiveNowMsgErrorConsumer implements Consumer {
  private final LiveNowFragment fragment;

  private LiveNowMsgErrorConsumer(LiveNowFragment fragment) {
    this.fragment = fragment;
  }

  public static Consumer create(LiveNowFragment fragment) {
    return new LiveNowMsgErrorConsumer(fragment);
  }

  @Override
  public void accept(Object error) throws Exception {
    LiveNowFragment.handleCheerMsgError(this.fragment, (Throwable) error);
  }
}
