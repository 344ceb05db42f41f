/*
 * Dialog show listener that remembers a VenuesDetailMapFragment and two ints chosen at creation.
 * On show it passes all three plus the dialog to the static loadVenueDetailMap.
 */
package unnamed;

import android.content.DialogInterface;

import com.renvitia.mobileguide.mga.ui.phone.venues.fullmap.VenuesDetailMapFragment;

public final class VenuesDetailMapDialogListener implements DialogInterface.OnShowListener {
  private final VenuesDetailMapFragment fragment;

  /**
   * Both ints are fixed at create time and passed on unchanged in the same order, so swapping the
   * create arguments swaps what loadVenueDetailMap receives.
   */
  private final int first;

  private final int second;

  private VenuesDetailMapDialogListener(VenuesDetailMapFragment fragment, int first, int second) {
    this.fragment = fragment;
    this.first = first;
    this.second = second;
  }

  public static DialogInterface.OnShowListener create(VenuesDetailMapFragment fragment, int first,
      int second) {
    return new VenuesDetailMapDialogListener(fragment, first, second);
  }

  @Override
  public void onShow(DialogInterface dialog) {
    VenuesDetailMapFragment.loadVenueDetailMap(fragment, first, second, dialog);
  }
}
