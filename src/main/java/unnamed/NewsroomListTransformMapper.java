/*
 * Serves as a stateless map step that sends each ResNewsListElement through extractNewsBody on
 * TorchNewsNewsroomFragment.
 */
package unnamed;

import com.renvitia.mobileguide.mga.module.network.model.response.ResNewsListElement;
import com.renvitia.mobileguide.mga.ui.phone.torchrelay.news.TorchNewsNewsroomFragment;

import io.reactivex.functions.Function;

public final class NewsroomListTransformMapper
  implements Function
{
  private static final NewsroomListTransformMapper INSTANCE = new NewsroomListTransformMapper();

  private NewsroomListTransformMapper() {}

  public static Function getInstance()
  {
    return INSTANCE;
  }

  @Override
  public Object apply(Object value)
    throws Exception
  {
    // This is the news extractor; extractTagBody and extractSearchBody take the same input type
    // through other mappers.
    return TorchNewsNewsroomFragment.extractNewsBody((ResNewsListElement)value);
  }
}
