/*
 * Dialog show listener for the route screen. Once the dialog is shown, it hands the captured
 * fragment and the dialog to the fragment's static requestRoute.
 */
package unnamed;

import android.content.DialogInterface;

import com.renvitia.mobileguide.mga.ui.phone.torchrelay.relay.route.TorchRelayRouteFragment;

public final class TorchRelayRouteShowListener implements DialogInterface.OnShowListener {
  private final TorchRelayRouteFragment fragment;

  private TorchRelayRouteShowListener(TorchRelayRouteFragment fragment) {
    this.fragment = fragment;
  }

  public static DialogInterface.OnShowListener create(TorchRelayRouteFragment fragment) {
    return new TorchRelayRouteShowListener(fragment);
  }

  @java.lang.Override
  public void onShow(DialogInterface dialog) {
    // Running in onShow means requestRoute only begins after the dialog is on screen, with that
    // dialog instance.
    TorchRelayRouteFragment.requestRoute(this.fragment, dialog);
  }
}
