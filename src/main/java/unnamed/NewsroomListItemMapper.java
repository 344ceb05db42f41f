/*
 * Serves as a stateless map step that passes each ResNewsListElement to extractTagBody on
 * TorchNewsNewsroomFragment and emits what it returns.
 */
package unnamed;

import com.renvitia.mobileguide.mga.module.network.model.response.ResNewsListElement;
import com.renvitia.mobileguide.mga.ui.phone.torchrelay.news.TorchNewsNewsroomFragment;

import io.reactivex.functions.Function;

public final class NewsroomListItemMapper
  implements Function
{
  /**
   * The mapper holds no state, so a single shared instance is handed to every caller.
   */
  private static final NewsroomListItemMapper INSTANCE = new NewsroomListItemMapper();

  private NewsroomListItemMapper() {}

  public static Function getInstance()
  {
    return INSTANCE;
  }

  @Override
  public Object apply(Object value)
    throws Exception
  {
    return TorchNewsNewsroomFragment.extractTagBody((ResNewsListElement)value);
  }
}
