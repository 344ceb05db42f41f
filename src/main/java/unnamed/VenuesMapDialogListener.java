/*
 * Dialog show listener for VenuesMapFragment that stores two ints at creation. When the dialog
 * shows, it calls the static loadVenueMap with the fragment, both ints in order, and the dialog.
 */
package unnamed;

import android.content.DialogInterface;

import com.renvitia.mobileguide.mga.ui.phone.venues.map.VenuesMapFragment;

public final class VenuesMapDialogListener implements DialogInterface.OnShowListener {
  private final VenuesMapFragment fragment;

  /**
   * first and second are final and passed by position, so their order in create is the order
   * loadVenueMap sees.
   */
  private final int first;

  private final int second;

  private VenuesMapDialogListener(VenuesMapFragment fragment, int first, int second) {
    this.fragment = fragment;
    this.first = first;
    this.second = second;
  }

  public static DialogInterface.OnShowListener create(VenuesMapFragment fragment, int first,
      int second) {
    return new VenuesMapDialogListener(fragment, first, second);
  }

  @Override
  public void onShow(DialogInterface dialog) {
    VenuesMapFragment.loadVenueMap(fragment, first, second, dialog);
  }
}
