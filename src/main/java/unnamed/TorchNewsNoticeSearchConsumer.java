/*
 * An RxJava Consumer of search-list response bodies. Each body it receives is passed to
 * TorchNewsNoticeFragment.onSearchLoaded, together with the fragment and tag captured at creation,
 * so the fragment learns which tag the results belong to.
 */
package unnamed;

import com.renvitia.mobileguide.mga.module.network.model.response.ResTorchNewsNoticeSearchListElement;
import com.renvitia.mobileguide.mga.ui.phone.torchrelay.notice.notice.TorchNewsNoticeFragment;

import io.reactivex.functions.Consumer;

public final class TorchNewsNoticeSearchConsumer implements Consumer<ResTorchNewsNoticeSearchListElement.ResponseBody> {
  private final TorchNewsNoticeFragment fragment;
  
  /**
   * Captured once by create; every body this consumer accepts is reported with this same tag.
   */
  private final String tag;
  
  private TorchNewsNoticeSearchConsumer(TorchNewsNoticeFragment fragment, String tag) {
    this.fragment = fragment;
    this.tag = tag;
  }
  
  public static Consumer<ResTorchNewsNoticeSearchListElement.ResponseBody> create(
      TorchNewsNoticeFragment fragment, String tag) {
    return new TorchNewsNoticeSearchConsumer(fragment, tag);
  }
  
  @Override
  public void accept(ResTorchNewsNoticeSearchListElement.ResponseBody value) throws Exception {
    TorchNewsNoticeFragment.onSearchLoaded(fragment, tag, value);
  }
}
