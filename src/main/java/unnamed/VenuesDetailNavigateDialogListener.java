/*
 * Dialog show listener that, once the dialog is displayed, passes the captured
 * VenuesDetailNavigateFragment and the dialog to the static reloadNavigate.
 */
package unnamed;

import android.content.DialogInterface;

import com.renvitia.mobileguide.mga.ui.phone.venues.navigate.VenuesDetailNavigateFragment;

public final class VenuesDetailNavigateDialogListener implements DialogInterface.OnShowListener {
  private final VenuesDetailNavigateFragment fragment;

  private VenuesDetailNavigateDialogListener(VenuesDetailNavigateFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * Each call builds a separate listener bound to the given fragment.
   */
  public static DialogInterface.OnShowListener create(VenuesDetailNavigateFragment fragment) {
    return new VenuesDetailNavigateDialogListener(fragment);
  }

  @Override
  public void onShow(DialogInterface dialog) {
    VenuesDetailNavigateFragment.reloadNavigate(fragment, dialog);
  }
}
