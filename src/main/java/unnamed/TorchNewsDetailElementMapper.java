/*
 * Stateless RxJava Function reached through one shared instance. apply casts each item to
 * ResTorchNewsPhotoVideoDetailElement and returns whatever
 * TorchNewsDetailContentsFragment.extractBody yields for it.
 */
package unnamed;

import com.renvitia.mobileguide.mga.module.network.model.response.ResTorchNewsPhotoVideoDetailElement;
import com.renvitia.mobileguide.mga.ui.phone.torchrelay.news.detail.TorchNewsDetailContentsFragment;

import io.reactivex.functions.Function;

public final class TorchNewsDetailElementMapper implements Function {
  /**
   * The class has no fields, so one eagerly built instance can serve every stream.
   */
  private static final TorchNewsDetailElementMapper INSTANCE = new TorchNewsDetailElementMapper();

  private TorchNewsDetailElementMapper() {
  }

  public static Function getInstance() {
    return INSTANCE;
  }

  @Override
  public Object apply(Object element) throws Exception {
    return TorchNewsDetailContentsFragment.extractBody((ResTorchNewsPhotoVideoDetailElement) element);
  }
}
