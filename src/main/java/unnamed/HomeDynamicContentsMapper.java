/*
 * Stateless RxJava Function that turns a ResHomeContentsListElement into whatever newsListSource
 * returns. It holds no state, so create always returns one shared instance.
 */
package unnamed;

import com.renvitia.mobileguide.mga.module.network.model.response.ResHomeContentsListElement;
import com.renvitia.mobileguide.mga.ui.phone.home.HomeDynamicFragment;

import io.reactivex.functions.Function;

public final class HomeDynamicContentsMapper implements Function {
  private static final HomeDynamicContentsMapper INSTANCE = new HomeDynamicContentsMapper();

  private HomeDynamicContentsMapper() {
  }

  public static Function create() {
    return INSTANCE;
  }

  @Override
  public Object apply(Object response) throws Exception {
    return HomeDynamicFragment.newsListSource((ResHomeContentsListElement) response);
  }
}
