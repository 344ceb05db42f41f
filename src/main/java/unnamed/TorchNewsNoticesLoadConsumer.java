/*
 * An RxJava Consumer of notices-list response bodies. Each body goes to
 * TorchNewsNoticeFragment.onTagNoticesLoaded, together with the fragment captured at creation.
 * TorchNewsNoticesBodyConsumer takes the same body type but routes it to onNoticesLoaded instead.
 */
package unnamed;

import com.renvitia.mobileguide.mga.module.network.model.response.ResTorchNewsNoticesListElement;
import com.renvitia.mobileguide.mga.ui.phone.torchrelay.notice.notice.TorchNewsNoticeFragment;

import io.reactivex.functions.Consumer;

public final class TorchNewsNoticesLoadConsumer implements Consumer<ResTorchNewsNoticesListElement.ResponseBody> {
  private final TorchNewsNoticeFragment fragment;
  
  private TorchNewsNoticesLoadConsumer(TorchNewsNoticeFragment fragment) {
    this.fragment = fragment;
  }
  
  public static Consumer<ResTorchNewsNoticesListElement.ResponseBody> create(
      TorchNewsNoticeFragment fragment) {
    return new TorchNewsNoticesLoadConsumer(fragment);
  }
  
  @Override
  public void accept(ResTorchNewsNoticesListElement.ResponseBody value) throws Exception {
    TorchNewsNoticeFragment.onTagNoticesLoaded(fragment, value);
  }
}
