/*
 * Casts a received home-contents response to ResHomeContentsListElement and hands it with the
 * bound fragment to applyHomeContents.
 */
package unnamed;

import com.renvitia.mobileguide.mga.module.network.model.response.ResHomeContentsListElement;
import com.renvitia.mobileguide.mga.ui.phone.home.HomeDynamicFragment;

import io.reactivex.functions.Consumer;

public final class HomeDynamicNewsConsumer implements Consumer {
  private final HomeDynamicFragment fragment;

  private HomeDynamicNewsConsumer(HomeDynamicFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * Each call builds a separate consumer; none is cached.
   */
  public static Consumer create(HomeDynamicFragment fragment) {
    return new HomeDynamicNewsConsumer(fragment);
  }

  @Override
  public void accept(Object response) {
    HomeDynamicFragment.applyHomeContents(fragment, (ResHomeContentsListElement) response);
  }
}
