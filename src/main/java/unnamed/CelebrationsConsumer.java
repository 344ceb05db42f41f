/*
 * Adapts an RxJava Consumer to the celebrations fragment. Each emitted value is cast to
 * ResTorchCelebrationsElement.Celebrations and handed, with the captured fragment, to
 * TorchRelayCelebrationsFragment.applyCelebrations.
 */
package unnamed;

import com.renvitia.mobileguide.mga.module.network.model.response.ResTorchCelebrationsElement;
import com.renvitia.mobileguide.mga.ui.phone.torchrelay.celebrations.todayroute.TorchRelayCelebrationsFragment;

public final class CelebrationsConsumer implements io.reactivex.functions.Consumer {
  private final TorchRelayCelebrationsFragment fragment;

  private CelebrationsConsumer(TorchRelayCelebrationsFragment fragment) {
    this.fragment = fragment;
  }

  public static io.reactivex.functions.Consumer create(TorchRelayCelebrationsFragment fragment) {
    return new CelebrationsConsumer(fragment);
  }

  @java.lang.Override
  public void accept(java.lang.Object celebrations) throws java.lang.Exception {
    // A value of any other type fails the cast with a ClassCastException before the fragment is
    // reached.
    TorchRelayCelebrationsFragment.applyCelebrations(fragment, (ResTorchCelebrationsElement.Celebrations) celebrations);
  }
}
