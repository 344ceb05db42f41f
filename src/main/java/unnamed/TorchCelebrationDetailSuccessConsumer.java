/*
 * Success callback for the celebration detail request. Each emitted item is cast to storiesDetail
 * and passed with the captured fragment to the fragment's static showDetail.
 */
package unnamed;

import com.renvitia.mobileguide.mga.module.network.model.response.ResRouteStoriesDetailElement;
import com.renvitia.mobileguide.mga.ui.phone.torchrelay.relay.stories.TorchCelebrationTodayRelayDetailFragment;

import io.reactivex.functions.Consumer;

public final class TorchCelebrationDetailSuccessConsumer implements Consumer {
  private final TorchCelebrationTodayRelayDetailFragment fragment;

  private TorchCelebrationDetailSuccessConsumer(
      TorchCelebrationTodayRelayDetailFragment fragment) {
    this.fragment = fragment;
  }

  public static Consumer create(TorchCelebrationTodayRelayDetailFragment fragment) {
    return new TorchCelebrationDetailSuccessConsumer(fragment);
  }

  @java.lang.Override
  public void accept(Object detail) throws Exception {
    // The emitted value must be a storiesDetail, such as the output of extractStoriesDetail;
    // another type throws ClassCastException here and showDetail is never called.
    TorchCelebrationTodayRelayDetailFragment.showDetail(this.fragment,
        (ResRouteStoriesDetailElement.storiesDetail) detail);
  }
}
