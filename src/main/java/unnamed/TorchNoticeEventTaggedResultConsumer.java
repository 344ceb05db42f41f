/*
 * Success Consumer for a keyword search. It casts each emitted item to
 * ResEventNewsListElement.ResponseBody and calls TorchNoticeEventFragment.onSearchLoaded with the
 * fragment and with the keyword fixed at creation.
 */
package unnamed;

import com.renvitia.mobileguide.mga.module.network.model.response.ResEventNewsListElement;
import com.renvitia.mobileguide.mga.ui.phone.torchrelay.notice.event.TorchNoticeEventFragment;

import io.reactivex.functions.Consumer;

public final class TorchNoticeEventTaggedResultConsumer implements Consumer {
  private final TorchNoticeEventFragment fragment;
  /**
   * Captured when the request is built, so a result always arrives paired with the keyword of its
   * own request, even if another search starts later.
   */
  private final String keyword;

  private TorchNoticeEventTaggedResultConsumer(TorchNoticeEventFragment fragment, String keyword) {
    this.fragment = fragment;
    this.keyword = keyword;
  }

  public static Consumer create(TorchNoticeEventFragment fragment, String keyword) {
    return new TorchNoticeEventTaggedResultConsumer(fragment, keyword);
  }

  @Override
  public void accept(Object body) throws Exception {
    TorchNoticeEventFragment.onSearchLoaded(fragment, keyword, (ResEventNewsListElement.ResponseBody) body);
  }
}
