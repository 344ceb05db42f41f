/*
 * Success callback for the celebration today list request. Each emitted item is cast to
 * ResponseBody and handed with the captured fragment to the fragment's static onListLoaded.
 */
package unnamed;

import com.renvitia.mobileguide.mga.module.network.model.response.ResRouteTodayListElement;
import com.renvitia.mobileguide.mga.ui.phone.torchrelay.relay.stories.TorchCelebrationTodayRelayFragment;

import io.reactivex.functions.Consumer;

public final class TorchCelebrationTodaySuccessConsumer implements Consumer {
  private final TorchCelebrationTodayRelayFragment fragment;

  private TorchCelebrationTodaySuccessConsumer(
      TorchCelebrationTodayRelayFragment fragment) {
    this.fragment = fragment;
  }

  public static Consumer create(TorchCelebrationTodayRelayFragment fragment) {
    return new TorchCelebrationTodaySuccessConsumer(fragment);
  }

  @java.lang.Override
  public void accept(Object body) throws Exception {
    // The stream must emit ResponseBody values, such as those extractBody returns; another type
    // fails the cast and onListLoaded is skipped.
    TorchCelebrationTodayRelayFragment.onListLoaded(this.fragment,
        (ResRouteTodayListElement.ResponseBody) body);
  }
}
