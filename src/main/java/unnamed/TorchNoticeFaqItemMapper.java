/*
 * Stateless shared Function that wraps each emitted ResNewsFaqElement.Faq in a new
 * TorchNoticeFaqItem, copying its order, question and answer.
 */
package unnamed;

import com.renvitia.mobileguide.mga.module.network.model.response.ResNewsFaqElement;

import io.reactivex.functions.Function;

public final class TorchNoticeFaqItemMapper implements Function {
  private static final TorchNoticeFaqItemMapper INSTANCE = new TorchNoticeFaqItemMapper();

  private TorchNoticeFaqItemMapper() {
  }

  public static Function getInstance() {
    return INSTANCE;
  }

  @Override
  public Object apply(Object faq) {
    return new TorchNoticeFaqItem((ResNewsFaqElement.Faq) faq);
  }
}
