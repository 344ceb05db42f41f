/*
 * Dialog show listener that stores a VenuesLocationFragment and two ints from create. On show it
 * calls the static loadVenueMap with the fragment, first, second and the dialog.
 */
package unnamed;

import android.content.DialogInterface;

import com.renvitia.mobileguide.mga.ui.phone.venues.detail.VenuesLocationFragment;

public final class VenuesLocationDialogListener implements DialogInterface.OnShowListener {
  private final VenuesLocationFragment fragment;

  /**
   * The two ints are copied at creation, so later changes to the caller's variables never reach
   * loadVenueMap.
   */
  private final int first;

  private final int second;

  private VenuesLocationDialogListener(VenuesLocationFragment fragment, int first, int second) {
    this.fragment = fragment;
    this.first = first;
    this.second = second;
  }

  public static DialogInterface.OnShowListener create(VenuesLocationFragment fragment, int first,
      int second) {
    return new VenuesLocationDialogListener(fragment, first, second);
  }

  @Override
  public void onShow(DialogInterface dialog) {
    VenuesLocationFragment.loadVenueMap(fragment, first, second, dialog);
  }
}
