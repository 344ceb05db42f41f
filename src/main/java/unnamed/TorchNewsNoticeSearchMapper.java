/*
 * A stateless RxJava Function that maps a search-list response to its ResponseBody by delegating
 * to TorchNewsNoticeFragment.extractSearchBody. Since it keeps no state, one shared instance
 * serves every caller.
 */
package unnamed;

import com.renvitia.mobileguide.mga.module.network.model.response.ResTorchNewsNoticeSearchListElement;
import com.renvitia.mobileguide.mga.ui.phone.torchrelay.notice.notice.TorchNewsNoticeFragment;

import io.reactivex.functions.Function;

public final class TorchNewsNoticeSearchMapper implements Function<ResTorchNewsNoticeSearchListElement, ResTorchNewsNoticeSearchListElement.ResponseBody> {
  /**
   * Built eagerly when the class loads; getInstance always returns this one object.
   */
  private static final TorchNewsNoticeSearchMapper instance = new TorchNewsNoticeSearchMapper();
  
  private TorchNewsNoticeSearchMapper() {
  }
  
  public static Function<ResTorchNewsNoticeSearchListElement, ResTorchNewsNoticeSearchListElement.ResponseBody> getInstance() {
    return instance;
  }
  
  @Override
  public ResTorchNewsNoticeSearchListElement.ResponseBody apply(ResTorchNewsNoticeSearchListElement value) throws Exception {
    return TorchNewsNoticeFragment.extractSearchBody(value);
  }
}
