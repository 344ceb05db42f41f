/*
 * Serves as an RxJava map step: it turns a full ResTorchNewsPhotoVideoDetailElement response into
 * whatever extractTorchBody on TorchNewsDetailContentsFragment returns.
 */
package unnamed;

import com.renvitia.mobileguide.mga.module.network.model.response.ResTorchNewsPhotoVideoDetailElement;
import com.renvitia.mobileguide.mga.ui.phone.torchrelay.news.detail.TorchNewsDetailContentsFragment;

import io.reactivex.functions.Function;

public final class DetailPhotoVideoMapper
  implements Function
{
  /**
   * The mapper holds no state, so one shared instance serves every stream, and getInstance returns
   * it instead of allocating a new one.
   */
  private static final DetailPhotoVideoMapper INSTANCE = new DetailPhotoVideoMapper();

  private DetailPhotoVideoMapper() {}

  public static Function getInstance()
  {
    return INSTANCE;
  }

  @Override
  public Object apply(Object response)
    throws Exception
  {
    return TorchNewsDetailContentsFragment.extractTorchBody((ResTorchNewsPhotoVideoDetailElement)response);
  }
}
