/*
 * Stateless shared Function that casts each item to ResNewsFaqElement and returns the result of
 * TorchNoticeFaqFragment.toFaqObservable, which the FAQ pipeline uses in place of the element.
 */
package unnamed;

import com.renvitia.mobileguide.mga.module.network.model.response.ResNewsFaqElement;
import com.renvitia.mobileguide.mga.ui.phone.torchrelay.notice.faq.TorchNoticeFaqFragment;

import io.reactivex.functions.Function;

public final class TorchNoticeFaqMapper implements Function {
  private static final TorchNoticeFaqMapper INSTANCE = new TorchNoticeFaqMapper();

  private TorchNoticeFaqMapper() {
  }

  public static Function getInstance() {
    return INSTANCE;
  }

  @Override
  public Object apply(Object element) throws Exception {
    return TorchNoticeFaqFragment.toFaqObservable((ResNewsFaqElement) element);
  }
}
