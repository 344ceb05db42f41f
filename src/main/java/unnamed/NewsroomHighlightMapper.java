package unnamed;

import com.renvitia.mobileguide.mga.module.network.model.response.ResTorchNewsHighlightListElement;
import com.renvitia.mobileguide.mga.ui.phone.torchrelay.news.TorchNewsImageVideoFragment;

import io.reactivex.functions.Function;

/**
 * Shared mapper from a highlight list response to its body, through
 * TorchNewsImageVideoFragment.getHighlightBody. Any other input type throws ClassCastException.
 */
public final class NewsroomHighlightMapper
  implements Function
{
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
    return TorchNewsImageVideoFragment.getHighlightBody((ResTorchNewsHighlightListElement)value);
  }
}
