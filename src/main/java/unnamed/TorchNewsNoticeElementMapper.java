/*
 * A stateless RxJava Function that maps a notices-list response to its ResponseBody by delegating
 * to TorchNewsNoticeFragment.extractNoticesBody. Since it holds no state, one shared instance is
 * handed out to every caller.
 */
package unnamed;

import com.renvitia.mobileguide.mga.module.network.model.response.ResTorchNewsNoticesListElement;
import com.renvitia.mobileguide.mga.ui.phone.torchrelay.notice.notice.TorchNewsNoticeFragment;

import io.reactivex.functions.Function;

public final class TorchNewsNoticeElementMapper implements Function<ResTorchNewsNoticesListElement, ResTorchNewsNoticesListElement.ResponseBody> {
  /**
   * Created eagerly when the class loads; getInstance returns this same object on every call.
   */
  private static final TorchNewsNoticeElementMapper instance = new TorchNewsNoticeElementMapper();
  
  private TorchNewsNoticeElementMapper() {
  }
  
  public static Function<ResTorchNewsNoticesListElement, ResTorchNewsNoticesListElement.ResponseBody> getInstance() {
    return instance;
  }
  
  @Override
  public ResTorchNewsNoticesListElement.ResponseBody apply(ResTorchNewsNoticesListElement value) throws Exception {
    return TorchNewsNoticeFragment.extractNoticesBody(value);
  }
}
