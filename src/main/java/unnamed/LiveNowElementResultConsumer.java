package unnamed;

import com.renvitia.mobileguide.mga.module.network.model.response.ResCheerLiveNowElement;
import com.renvitia.mobileguide.mga.ui.phone.cheerup.cheerchallenge.LiveNowFragment;

import io.reactivex.functions.Consumer;

/**
 * Success handler for the live-now request; it casts to ResCheerLiveNowElement.ResponseBody and
 * calls LiveNowFragment.handleLiveNow for the captured fragment.
 */
public final class LiveNowElementResultConsumer implements Consumer {
  private final LiveNowFragment fragment;

  private LiveNowElementResultConsumer(LiveNowFragment fragment) {
    this.fragment = fragment;
  }

  public static Consumer create(LiveNowFragment fragment) {
    return new LiveNowElementResultConsumer(fragment);
  }

  @Override
  public void accept(Object body) throws Exception {
    LiveNowFragment.handleLiveNow(this.fragment, (ResCheerLiveNowElement.ResponseBody) body);
  }
}
