/*
 * Click listener bound to one VenuesDetail3dPreviewsFragment; each click passes that fragment and
 * the clicked view to the fragment's static onBackClick.
 */
package unnamed;

import android.view.View;

import com.renvitia.mobileguide.mga.ui.phone.venues.preview.VenuesDetail3dPreviewsFragment;

public final class VenuesDetail3dPreviewClickListener implements View.OnClickListener {
  private final VenuesDetail3dPreviewsFragment fragment;

  private VenuesDetail3dPreviewClickListener(VenuesDetail3dPreviewsFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * The private constructor makes this factory the only way to get an instance, typed as the plain
   * OnClickListener interface.
   */
  public static View.OnClickListener create(VenuesDetail3dPreviewsFragment fragment) {
    return new VenuesDetail3dPreviewClickListener(fragment);
  }

  @Override
  public void onClick(View view) {
    VenuesDetail3dPreviewsFragment.onBackClick(fragment, view);
  }
}
