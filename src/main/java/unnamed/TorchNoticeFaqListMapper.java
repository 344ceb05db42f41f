/*
 * Stateless shared Function that casts the emitted value to List and returns
 * TorchNoticeFaqFragment.toArrayList for it. A non-List value throws ClassCastException.
 */
package unnamed;

import com.renvitia.mobileguide.mga.ui.phone.torchrelay.notice.faq.TorchNoticeFaqFragment;

import io.reactivex.functions.Function;

import java.util.List;

public final class TorchNoticeFaqListMapper implements Function {
  private static final TorchNoticeFaqListMapper INSTANCE = new TorchNoticeFaqListMapper();

  private TorchNoticeFaqListMapper() {
  }

  public static Function getInstance() {
    return INSTANCE;
  }

  @Override
  public Object apply(Object list) throws Exception {
    return TorchNoticeFaqFragment.toArrayList((List) list);
  }
}
