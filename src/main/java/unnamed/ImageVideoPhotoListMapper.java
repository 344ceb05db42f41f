/*
 * Serves as a stateless map step that sends each ResTorchPhotoVideoListElement response through
 * getTagBody on TorchNewsImageVideoFragment.
 */
package unnamed;

import com.renvitia.mobileguide.mga.module.network.model.response.ResTorchPhotoVideoListElement;
import com.renvitia.mobileguide.mga.ui.phone.torchrelay.news.TorchNewsImageVideoFragment;

import io.reactivex.functions.Function;

public final class ImageVideoPhotoListMapper
  implements Function
{
  /**
   * The mapper keeps no state, so this one shared instance is returned to every caller.
   */
  private static final ImageVideoPhotoListMapper INSTANCE = new ImageVideoPhotoListMapper();

  private ImageVideoPhotoListMapper() {}

  public static Function getInstance()
  {
    return INSTANCE;
  }

  @Override
  public Object apply(Object response)
    throws Exception
  {
    return TorchNewsImageVideoFragment.getTagBody((ResTorchPhotoVideoListElement)response);
  }
}
