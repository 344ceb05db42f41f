/*
 * When the dialog it is registered on shows, calls the static loadVenueUrl with the captured
 * VenuesWebFragment and the dialog.
 */
package unnamed;

import android.content.DialogInterface;

import com.renvitia.mobileguide.mga.ui.phone.venues.detail.VenuesWebFragment;

public final class VenuesWebDialogListener implements DialogInterface.OnShowListener {
  private final VenuesWebFragment fragment;

  private VenuesWebDialogListener(VenuesWebFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * Returns a new listener on every call, bound to the given fragment.
   */
  public static DialogInterface.OnShowListener create(VenuesWebFragment fragment) {
    return new VenuesWebDialogListener(fragment);
  }

  @Override
  public void onShow(DialogInterface dialog) {
    VenuesWebFragment.loadVenueUrl(fragment, dialog);
  }
}
