/*
 * Adapts an RxJava Consumer to the live site detail fragment. Each emitted value is cast to
 * ResTorchLiveSiteDetailElement.LiveSiteDetail and passed, with the captured fragment, to
 * TorchCelebrationsLiveSiteDetailFragment.onDetailLoaded.
 */
package unnamed;

import com.renvitia.mobileguide.mga.module.network.model.response.ResTorchLiveSiteDetailElement;
import com.renvitia.mobileguide.mga.ui.phone.torchrelay.celebrations.livesite.TorchCelebrationsLiveSiteDetailFragment;

public final class LiveSiteDetailConsumer implements io.reactivex.functions.Consumer {
  private final TorchCelebrationsLiveSiteDetailFragment fragment;

  private LiveSiteDetailConsumer(TorchCelebrationsLiveSiteDetailFragment fragment) {
    this.fragment = fragment;
  }

  public static io.reactivex.functions.Consumer create(
      TorchCelebrationsLiveSiteDetailFragment fragment) {
    return new LiveSiteDetailConsumer(fragment);
  }

  @java.lang.Override
  public void accept(java.lang.Object detail) throws java.lang.Exception {
    // An emitted value of another type throws ClassCastException here, and onDetailLoaded is not
    // called.
    TorchCelebrationsLiveSiteDetailFragment.onDetailLoaded(fragment, (ResTorchLiveSiteDetailElement.LiveSiteDetail) detail);
  }
}
