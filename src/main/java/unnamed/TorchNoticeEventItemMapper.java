/*
 * Stateless shared Function that casts each item to ResEventNewsListElement and returns
 * TorchNoticeEventFragment.toResponseBody for it. TorchNoticeEventMapper takes the same input but
 * calls toSearchBody instead.
 */
package unnamed;

import com.renvitia.mobileguide.mga.module.network.model.response.ResEventNewsListElement;
import com.renvitia.mobileguide.mga.ui.phone.torchrelay.notice.event.TorchNoticeEventFragment;

import io.reactivex.functions.Function;

public final class TorchNoticeEventItemMapper implements Function {
  private static final TorchNoticeEventItemMapper INSTANCE = new TorchNoticeEventItemMapper();

  private TorchNoticeEventItemMapper() {
  }

  public static Function getInstance() {
    return INSTANCE;
  }

  @Override
  public Object apply(Object element) throws Exception {
    return TorchNoticeEventFragment.toResponseBody((ResEventNewsListElement) element);
  }
}
