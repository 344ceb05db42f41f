/*
 * Error callback for the celebration today list request. Each received object is cast to Throwable
 * and forwarded with the captured fragment to the fragment's static onListError.
 */
package unnamed;

import com.renvitia.mobileguide.mga.ui.phone.torchrelay.relay.stories.TorchCelebrationTodayRelayFragment;

import io.reactivex.functions.Consumer;

public final class TorchCelebrationTodayErrorConsumer implements Consumer {
  private final TorchCelebrationTodayRelayFragment fragment;

  private TorchCelebrationTodayErrorConsumer(
      TorchCelebrationTodayRelayFragment fragment) {
    this.fragment = fragment;
  }

  public static Consumer create(TorchCelebrationTodayRelayFragment fragment) {
    return new TorchCelebrationTodayErrorConsumer(fragment);
  }

  @java.lang.Override
  public void accept(Object error) throws Exception {
    // The cast assumes only Throwables arrive; any other type throws ClassCastException before
    // onListError runs.
    TorchCelebrationTodayRelayFragment.onListError(this.fragment, (Throwable) error);
  }
}
