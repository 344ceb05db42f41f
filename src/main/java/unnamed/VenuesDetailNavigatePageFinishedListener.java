/*
 * One of two page-finished adapters for VenuesDetailNavigateFragment. This one routes to the
 * static onPageFinished, while VenuesDetailNavigateReloadListener routes the same callback to
 * onSetupWebView.
 */
package unnamed;

import com.renvitia.mobileguide.mga.ui.common.base.BaseWebViewFragment;
import com.renvitia.mobileguide.mga.ui.phone.venues.navigate.VenuesDetailNavigateFragment;

/**
 * When the web page finishes loading, calls onPageFinished on the captured navigate
 * fragment.
 */
public final class VenuesDetailNavigatePageFinishedListener implements BaseWebViewFragment.onPageFinishedListener {
  private final VenuesDetailNavigateFragment fragment;

  private VenuesDetailNavigatePageFinishedListener(VenuesDetailNavigateFragment fragment) {
    this.fragment = fragment;
  }

  public static BaseWebViewFragment.onPageFinishedListener create(VenuesDetailNavigateFragment fragment) {
    return new VenuesDetailNavigatePageFinishedListener(fragment);
  }

  /**
   * The callback takes no arguments, so the fragment captured by create is the only context
   * onPageFinished gets.
   */
  @Override
  public void onPageFinished() {
    VenuesDetailNavigateFragment.onPageFinished(fragment);
  }
}
