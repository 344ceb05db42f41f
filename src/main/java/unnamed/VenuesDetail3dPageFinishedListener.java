/*
 * Hides the progress indicator of the captured VenuesDetail3dPreviewsFragment when its web page
 * reports that loading finished; create wraps the fragment in this BaseWebViewFragment listener.
 */
package unnamed;

import com.renvitia.mobileguide.mga.ui.common.base.BaseWebViewFragment;
import com.renvitia.mobileguide.mga.ui.phone.venues.preview.VenuesDetail3dPreviewsFragment;

public final class VenuesDetail3dPageFinishedListener implements BaseWebViewFragment.onPageFinishedListener {
  private final VenuesDetail3dPreviewsFragment fragment;

  private VenuesDetail3dPageFinishedListener(VenuesDetail3dPreviewsFragment venuesDetail3dPreviewsFragment) {
    this.fragment = venuesDetail3dPreviewsFragment;
  }

  public static BaseWebViewFragment.onPageFinishedListener create(VenuesDetail3dPreviewsFragment venuesDetail3dPreviewsFragment) {
    return new VenuesDetail3dPageFinishedListener(venuesDetail3dPreviewsFragment);
  }

  @Override
  public void onPageFinished() {
    // Runs on each onPageFinished call, so every call reaches hideProgress.
    this.fragment.hideProgress();
  }
}
