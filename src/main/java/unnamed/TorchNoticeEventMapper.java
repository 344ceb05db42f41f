/*
 * Stateless shared Function that casts each item to ResEventNewsListElement and returns
 * TorchNoticeEventFragment.toSearchBody for it. This differs from TorchNoticeEventItemMapper,
 * which uses toResponseBody.
 */
package unnamed;

import com.renvitia.mobileguide.mga.module.network.model.response.ResEventNewsListElement;
import com.renvitia.mobileguide.mga.ui.phone.torchrelay.notice.event.TorchNoticeEventFragment;

import io.reactivex.functions.Function;

public final class TorchNoticeEventMapper implements Function {
  private static final TorchNoticeEventMapper INSTANCE = new TorchNoticeEventMapper();

  private TorchNoticeEventMapper() {
  }

  public static Function getInstance() {
    return INSTANCE;
  }

  @Override
  public Object apply(Object element) throws Exception {
    return TorchNoticeEventFragment.toSearchBody((ResEventNewsListElement) element);
  }
}
