/*
 * Serves as a stateless map step that sends each ResNewsListElement through extractSearchBody on
 * TorchNewsNewsroomFragment.
 */
package unnamed;

import com.renvitia.mobileguide.mga.module.network.model.response.ResNewsListElement;
import com.renvitia.mobileguide.mga.ui.phone.torchrelay.news.TorchNewsNewsroomFragment;

import io.reactivex.functions.Function;

public final class NewsroomItemMapper
  implements Function
{
  private static final NewsroomItemMapper INSTANCE = new NewsroomItemMapper();

  private NewsroomItemMapper() {}

  public static Function getInstance()
  {
    return INSTANCE;
  }

  @Override
  public Object apply(Object value)
    throws Exception
  {
    // Two other mappers take ResNewsListElement but call extractTagBody and extractNewsBody
    // instead, so choose by request.
    return TorchNewsNewsroomFragment.extractSearchBody((ResNewsListElement)value);
  }
}
