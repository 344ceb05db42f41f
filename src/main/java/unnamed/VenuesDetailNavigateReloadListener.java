/*
 * Bound to one VenuesDetailNavigateFragment through create. Which of the two page-finished
 * adapters a caller registers decides whether a finished load reaches onSetupWebView or
 * onPageFinished.
 */
package unnamed;

import com.renvitia.mobileguide.mga.ui.common.base.BaseWebViewFragment;
import com.renvitia.mobileguide.mga.ui.phone.venues.navigate.VenuesDetailNavigateFragment;

/**
 * Same page-finished callback as VenuesDetailNavigatePageFinishedListener, but a finished load
 * here starts onSetupWebView instead.
 */
public final class VenuesDetailNavigateReloadListener implements BaseWebViewFragment.onPageFinishedListener {
  private final VenuesDetailNavigateFragment fragment;

  private VenuesDetailNavigateReloadListener(VenuesDetailNavigateFragment fragment) {
    this.fragment = fragment;
  }

  public static BaseWebViewFragment.onPageFinishedListener create(VenuesDetailNavigateFragment fragment) {
    return new VenuesDetailNavigateReloadListener(fragment);
  }

  /**
   * The fragment reference is held for the listener's whole life, so the fragment stays reachable
   * as long as this listener is registered.
   */
  @Override
  public void onPageFinished() {
    VenuesDetailNavigateFragment.onSetupWebView(fragment);
  }
}
