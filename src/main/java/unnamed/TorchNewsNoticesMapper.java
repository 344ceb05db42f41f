/*
 * A stateless RxJava Function mapping a notices-list response to its ResponseBody through
 * TorchNewsNoticeFragment.extractTagBody. It takes the same types as TorchNewsNoticeElementMapper
 * but calls a different extractor, and one shared instance serves every caller.
 */
package unnamed;

import com.renvitia.mobileguide.mga.module.network.model.response.ResTorchNewsNoticesListElement;
import com.renvitia.mobileguide.mga.ui.phone.torchrelay.notice.notice.TorchNewsNoticeFragment;

import io.reactivex.functions.Function;

public final class TorchNewsNoticesMapper implements Function<ResTorchNewsNoticesListElement, ResTorchNewsNoticesListElement.ResponseBody> {
  private static final TorchNewsNoticesMapper instance = new TorchNewsNoticesMapper();
  
  private TorchNewsNoticesMapper() {
  }
  
  public static Function<ResTorchNewsNoticesListElement, ResTorchNewsNoticesListElement.ResponseBody> getInstance() {
    return instance;
  }
  
  @Override
  public ResTorchNewsNoticesListElement.ResponseBody apply(ResTorchNewsNoticesListElement value) throws Exception {
    return TorchNewsNoticeFragment.extractTagBody(value);
  }
}
