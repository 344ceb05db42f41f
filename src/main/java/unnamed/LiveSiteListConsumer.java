/*
 * Adapts an RxJava Consumer to the live site list fragment. Each emitted value is cast to
 * ResTorchLiveSiteListElement.ResponseBody and passed, with the captured fragment, to
 * TorchCelebrationsLiveSiteFragment.handleResponse.
 */
package unnamed;

import com.renvitia.mobileguide.mga.module.network.model.response.ResTorchLiveSiteListElement;
import com.renvitia.mobileguide.mga.ui.phone.torchrelay.celebrations.livesite.TorchCelebrationsLiveSiteFragment;

public final class LiveSiteListConsumer implements io.reactivex.functions.Consumer {
  private final TorchCelebrationsLiveSiteFragment fragment;

  private LiveSiteListConsumer(TorchCelebrationsLiveSiteFragment fragment) {
    this.fragment = fragment;
  }

  public static io.reactivex.functions.Consumer create(TorchCelebrationsLiveSiteFragment fragment) {
    return new LiveSiteListConsumer(fragment);
  }

  @java.lang.Override
  public void accept(java.lang.Object body) throws java.lang.Exception {
    // A value that is not a ResponseBody fails the cast with ClassCastException before
    // handleResponse runs.
    TorchCelebrationsLiveSiteFragment.handleResponse(fragment, (ResTorchLiveSiteListElement.ResponseBody) body);
  }
}
