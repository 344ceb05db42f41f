/*
 * Serves as a stateless map step that passes each ResTorchPhotoVideoListElement response to
 * getPhotoVideoBody on TorchNewsImageVideoFragment and emits what that method returns.
 */
package unnamed;

import com.renvitia.mobileguide.mga.module.network.model.response.ResTorchPhotoVideoListElement;
import com.renvitia.mobileguide.mga.ui.phone.torchrelay.news.TorchNewsImageVideoFragment;

import io.reactivex.functions.Function;

public final class ImageVideoPhotoListItemMapper
  implements Function
{
  private static final ImageVideoPhotoListItemMapper INSTANCE = new ImageVideoPhotoListItemMapper();

  private ImageVideoPhotoListItemMapper() {}

  public static Function getInstance()
  {
    return INSTANCE;
  }

  @Override
  public Object apply(Object response)
    throws Exception
  {
    // ImageVideoPhotoListMapper takes the same input type but calls getTagBody instead, so pick
    // the mapper that matches the request.
    return TorchNewsImageVideoFragment.getPhotoVideoBody((ResTorchPhotoVideoListElement)response);
  }
}
