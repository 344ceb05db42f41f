package unnamed;

import com.renvitia.mobileguide.mga.module.network.model.response.ResCheerMsgElement;
import com.renvitia.mobileguide.mga.ui.phone.cheerup.cheerchallenge.LiveNowFragment;

import io.reactivex.functions.Consumer;

/**
 * Success handler for the message request; it casts to ResCheerMsgElement.ResponseBody and calls
 * LiveNowFragment.handleCheerMsg for the captured fragment.
 */
public final class LiveNowMsgResultConsumer implements Consumer {
  private final LiveNowFragment fragment;

  private LiveNowMsgResultConsumer(LiveNowFragment fragment) {
    this.fragment = fragment;
  }

  public static Consumer create(LiveNowFragment fragment) {
    return new LiveNowMsgResultConsumer(fragment);
  }

  @Override
  public void accept(Object body) throws Exception {
    LiveNowFragment.handleCheerMsg(this.fragment, (ResCheerMsgElement.ResponseBody) body);
  }
}
