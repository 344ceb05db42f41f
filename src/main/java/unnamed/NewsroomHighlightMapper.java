/*
 * Serves as a stateless map step that passes each ResTorchNewsHighlightListElement to
 * extractHighlightBody on TorchNewsNewsroomFragment and emits the result.
 */
package unnamed;

import com.renvitia.mobileguide.mga.module.network.model.response.ResTorchNewsHighlightListElement;
import com.renvitia.mobileguide.mga.ui.phone.torchrelay.news.TorchNewsNewsroomFragment;

import io.reactivex.functions.Function;

public final class NewsroomHighlightMapper
  implements Function
{
  /**
   * One instance is shared by every caller because the mapper holds no state.
   */
  private static final NewsroomHighlightMapper INSTANCE = new NewsroomHighlightMapper();

  private NewsroomHighlightMapper() {}

  public static Function getInstance()
  {
    return INSTANCE;
  }

  @Override
  public Object apply(Object value)
    throws Exception
  {
    return TorchNewsNewsroomFragment.extractHighlightBody((ResTorchNewsHighlightListElement)value);
  }
}
