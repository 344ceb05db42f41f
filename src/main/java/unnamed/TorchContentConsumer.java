/*
 * Adapts an RxJava Consumer to the torch home fragment. Each emitted value is cast to
 * ResTorchContentsElement.Content and passed, with the captured fragment, to
 * TorchHomeFragment.handleContentResult.
 */
package unnamed;

import com.renvitia.mobileguide.mga.module.network.model.response.ResTorchContentsElement;
import com.renvitia.mobileguide.mga.ui.phone.torchrelay.home.TorchHomeFragment;

public final class TorchContentConsumer implements io.reactivex.functions.Consumer {
  private final TorchHomeFragment fragment;

  private TorchContentConsumer(TorchHomeFragment fragment) {
    this.fragment = fragment;
  }

  public static io.reactivex.functions.Consumer create(TorchHomeFragment fragment) {
    return new TorchContentConsumer(fragment);
  }

  @java.lang.Override
  public void accept(java.lang.Object content) {
    TorchHomeFragment.handleContentResult(fragment, (ResTorchContentsElement.Content) content);
  }
}
