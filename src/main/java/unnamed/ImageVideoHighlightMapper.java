/*
 * Serves as a stateless RxJava map step that passes each ResTorchNewsHighlightListElement response
 * to getHighlightBody on TorchNewsImageVideoFragment and emits the result.
 */
package unnamed;

import com.renvitia.mobileguide.mga.module.network.model.response.ResTorchNewsHighlightListElement;
import com.renvitia.mobileguide.mga.ui.phone.torchrelay.news.TorchNewsImageVideoFragment;

import io.reactivex.functions.Function;

public final class ImageVideoHighlightMapper
  implements Function
{
  /**
   * The mapper keeps no state, so every caller of getInstance shares this single instance.
   */
  private static final ImageVideoHighlightMapper INSTANCE = new ImageVideoHighlightMapper();

  private ImageVideoHighlightMapper() {}

  public static Function getInstance()
  {
    return INSTANCE;
  }

  @Override
  public Object apply(Object response)
    throws Exception
  {
    return TorchNewsImageVideoFragment.getHighlightBody((ResTorchNewsHighlightListElement)response);
  }
}
