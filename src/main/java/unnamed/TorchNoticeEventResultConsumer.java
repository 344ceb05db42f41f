/*
 * Success Consumer for the event news list request. Each emitted item is cast to
 * ResEventNewsListElement.ResponseBody and passed, with the fragment fixed at creation, to
 * TorchNoticeEventFragment.onNewsListLoaded.
 */
package unnamed;

import com.renvitia.mobileguide.mga.module.network.model.response.ResEventNewsListElement;
import com.renvitia.mobileguide.mga.ui.phone.torchrelay.notice.event.TorchNoticeEventFragment;

import io.reactivex.functions.Consumer;

public final class TorchNoticeEventResultConsumer implements Consumer {
  private final TorchNoticeEventFragment fragment;

  private TorchNoticeEventResultConsumer(TorchNoticeEventFragment fragment) {
    this.fragment = fragment;
  }

  public static Consumer create(TorchNoticeEventFragment fragment) {
    return new TorchNoticeEventResultConsumer(fragment);
  }

  @Override
  public void accept(Object body) throws Exception {
    // Any other item type throws ClassCastException here, which RxJava reports as an error.
    TorchNoticeEventFragment.onNewsListLoaded(fragment, (ResEventNewsListElement.ResponseBody) body);
  }
}
