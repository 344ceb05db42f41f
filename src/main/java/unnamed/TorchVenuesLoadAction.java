/*
 * Action that hands a captured venue list to the fragment's static onVenuesLoaded when it runs.
 * The list reference is stored, not copied.
 */
package unnamed;

import com.renvitia.mobileguide.mga.ui.phone.torchrelay.venues.TorchVenuesFragment;

import io.reactivex.functions.Action;

import java.util.ArrayList;

public final class TorchVenuesLoadAction implements Action {
  private final TorchVenuesFragment fragment;
  private final ArrayList venues;

  private TorchVenuesLoadAction(TorchVenuesFragment fragment, ArrayList venues) {
    this.fragment = fragment;
    this.venues = venues;
  }

  public static Action create(TorchVenuesFragment fragment, ArrayList venues) {
    return new TorchVenuesLoadAction(fragment, venues);
  }

  @java.lang.Override
  public void run() throws Exception {
    // Because the same list reference is passed, onVenuesLoaded sees every item added to it before
    // run is called.
    TorchVenuesFragment.onVenuesLoaded(this.fragment, this.venues);
  }
}
