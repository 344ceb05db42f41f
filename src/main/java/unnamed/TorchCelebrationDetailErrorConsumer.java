/*
 * Error callback for the celebration detail request. The received object is cast to Throwable and
 * forwarded with the captured fragment to the fragment's static onDetailError.
 */
package unnamed;

import com.renvitia.mobileguide.mga.ui.phone.torchrelay.relay.stories.TorchCelebrationTodayRelayDetailFragment;

import io.reactivex.functions.Consumer;

public final class TorchCelebrationDetailErrorConsumer implements Consumer {
  private final TorchCelebrationTodayRelayDetailFragment fragment;

  private TorchCelebrationDetailErrorConsumer(
      TorchCelebrationTodayRelayDetailFragment fragment) {
    this.fragment = fragment;
  }

  public static Consumer create(TorchCelebrationTodayRelayDetailFragment fragment) {
    return new TorchCelebrationDetailErrorConsumer(fragment);
  }

  @java.lang.Override
  public void accept(Object error) throws Exception {
    // A non-Throwable argument fails the cast with ClassCastException before onDetailError is
    // reached.
    TorchCelebrationTodayRelayDetailFragment.onDetailError(this.fragment, (Throwable) error);
  }
}
