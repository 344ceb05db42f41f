/*
 * RxJava error callback for the live site detail fragment. The received object is cast to
 * Throwable and forwarded, with the captured fragment, to
 * TorchCelebrationsLiveSiteDetailFragment.onDetailError.
 */
package unnamed;

import com.renvitia.mobileguide.mga.ui.phone.torchrelay.celebrations.livesite.TorchCelebrationsLiveSiteDetailFragment;

public final class LiveSiteDetailErrorConsumer implements io.reactivex.functions.Consumer {
  private final TorchCelebrationsLiveSiteDetailFragment fragment;

  private LiveSiteDetailErrorConsumer(TorchCelebrationsLiveSiteDetailFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * A fresh instance per call; it holds the fragment strongly while the subscription keeps it.
   */
  public static io.reactivex.functions.Consumer create(
      TorchCelebrationsLiveSiteDetailFragment fragment) {
    return new LiveSiteDetailErrorConsumer(fragment);
  }

  @java.lang.Override
  public void accept(java.lang.Object error) throws java.lang.Exception {
    TorchCelebrationsLiveSiteDetailFragment.onDetailError(fragment, (java.lang.Throwable) error);
  }
}
