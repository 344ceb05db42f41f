/*
 * Consumer that casts a received error to Throwable and passes it, together with the bound
 * fragment, to onNewsLoadError.
 */
package unnamed;

import com.renvitia.mobileguide.mga.ui.phone.home.HomeDynamicFragment;

import io.reactivex.functions.Consumer;

public final class HomeDynamicDataErrorConsumer implements Consumer {
  private final HomeDynamicFragment fragment;

  private HomeDynamicDataErrorConsumer(HomeDynamicFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * Creates a new instance per call, each bound to one fragment.
   */
  public static Consumer create(HomeDynamicFragment fragment) {
    return new HomeDynamicDataErrorConsumer(fragment);
  }

  @Override
  public void accept(Object error) throws Exception {
    HomeDynamicFragment.onNewsLoadError(fragment, (Throwable) error);
  }
}
