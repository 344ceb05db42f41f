package unnamed;

import android.content.DialogInterface;

import com.renvitia.mobileguide.mga.ui.phone.torchrelay.venues.TorchVenuesFragment;

/**
 * Subscribes to the venues request only after the dialog is shown. The shown dialog is passed to
 * onProgressShown.
 */
public final class TorchVenuesShowListener implements DialogInterface.OnShowListener {
  private final TorchVenuesFragment fragment;

  private TorchVenuesShowListener(TorchVenuesFragment fragment) {
    this.fragment = fragment;
  }

  public static DialogInterface.OnShowListener create(TorchVenuesFragment fragment) {
    return new TorchVenuesShowListener(fragment);
  }

  @java.lang.Override
  public void onShow(DialogInterface dialog) {
    TorchVenuesFragment.onProgressShown(this.fragment, dialog);
  }
}
