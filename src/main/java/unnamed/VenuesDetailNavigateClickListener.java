/*
 * Click listener for one VenuesDetailNavigateFragment; on each click it calls the static
 * onBackClick with that fragment and the clicked view.
 */
package unnamed;

import android.view.View;

import com.renvitia.mobileguide.mga.ui.phone.venues.navigate.VenuesDetailNavigateFragment;

public final class VenuesDetailNavigateClickListener implements View.OnClickListener {
  private final VenuesDetailNavigateFragment fragment;

  private VenuesDetailNavigateClickListener(VenuesDetailNavigateFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * The private constructor leaves this factory as the only entry point, and each call returns a
   * new listener.
   */
  public static View.OnClickListener create(VenuesDetailNavigateFragment fragment) {
    return new VenuesDetailNavigateClickListener(fragment);
  }

  @Override
  public void onClick(View view) {
    VenuesDetailNavigateFragment.onBackClick(fragment, view);
  }
}
