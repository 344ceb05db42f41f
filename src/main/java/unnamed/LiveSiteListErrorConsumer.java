/*
 * RxJava error callback for the live site list fragment. The received object is cast to Throwable
 * and handed, with the captured fragment, to TorchCelebrationsLiveSiteFragment.handleError.
 */
package unnamed;

import com.renvitia.mobileguide.mga.ui.phone.torchrelay.celebrations.livesite.TorchCelebrationsLiveSiteFragment;

public final class LiveSiteListErrorConsumer implements io.reactivex.functions.Consumer {
  private final TorchCelebrationsLiveSiteFragment fragment;

  private LiveSiteListErrorConsumer(TorchCelebrationsLiveSiteFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * Builds a new consumer bound to the given fragment on every call.
   */
  public static io.reactivex.functions.Consumer create(TorchCelebrationsLiveSiteFragment fragment) {
    return new LiveSiteListErrorConsumer(fragment);
  }

  @java.lang.Override
  public void accept(java.lang.Object error) throws java.lang.Exception {
    TorchCelebrationsLiveSiteFragment.handleError(fragment, (java.lang.Throwable) error);
  }
}
