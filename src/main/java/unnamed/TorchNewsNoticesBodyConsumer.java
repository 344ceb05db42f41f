/*
 * An RxJava Consumer of notices-list response bodies. Each body it receives goes to
 * TorchNewsNoticeFragment.onNoticesLoaded, together with the fragment captured at creation.
 * TorchNewsNoticesLoadConsumer takes the same body type but hands it to onTagNoticesLoaded
 * instead.
 */
package unnamed;

import com.renvitia.mobileguide.mga.module.network.model.response.ResTorchNewsNoticesListElement;
import com.renvitia.mobileguide.mga.ui.phone.torchrelay.notice.notice.TorchNewsNoticeFragment;

import io.reactivex.functions.Consumer;

public final class TorchNewsNoticesBodyConsumer implements Consumer<ResTorchNewsNoticesListElement.ResponseBody> {
  private final TorchNewsNoticeFragment fragment;
  
  private TorchNewsNoticesBodyConsumer(TorchNewsNoticeFragment fragment) {
    this.fragment = fragment;
  }
  
  public static Consumer<ResTorchNewsNoticesListElement.ResponseBody> create(TorchNewsNoticeFragment fragment) {
    return new TorchNewsNoticesBodyConsumer(fragment);
  }
  
  @Override
  public void accept(ResTorchNewsNoticesListElement.ResponseBody value) throws Exception {
    TorchNewsNoticeFragment.onNoticesLoaded(fragment, value);
  }
}
