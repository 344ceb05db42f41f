/*
 * Click listener holding one VenuesDetailMapFragment; a click forwards that fragment and the
 * clicked view to the static onBackButtonClick.
 */
package unnamed;

import android.view.View;

import com.renvitia.mobileguide.mga.ui.phone.venues.fullmap.VenuesDetailMapFragment;

public final class VenuesDetailMapClickListener implements View.OnClickListener {
  private final VenuesDetailMapFragment fragment;

  private VenuesDetailMapClickListener(VenuesDetailMapFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * Returns a fresh instance on every call.
   */
  public static View.OnClickListener create(VenuesDetailMapFragment fragment) {
    return new VenuesDetailMapClickListener(fragment);
  }

  @Override
  public void onClick(View view) {
    VenuesDetailMapFragment.onBackButtonClick(fragment, view);
  }
}
