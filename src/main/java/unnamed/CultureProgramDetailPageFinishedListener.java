/*
 * Bridges the web view's page-finished callback to a detail fragment: once the page finishes
 * loading, onUrlLoaded runs for the fragment captured at creation.
 */
package unnamed;

import com.renvitia.mobileguide.mga.ui.common.base.BaseWebViewFragment;
import com.renvitia.mobileguide.mga.ui.phone.culturalprogram.CultureProgramDetailFragment;

public final class CultureProgramDetailPageFinishedListener implements BaseWebViewFragment.onPageFinishedListener {
  private final CultureProgramDetailFragment fragment;

  private CultureProgramDetailPageFinishedListener(CultureProgramDetailFragment fragment) {
    this.fragment = fragment;
  }

  public static BaseWebViewFragment.onPageFinishedListener create(CultureProgramDetailFragment fragment) {
    return new CultureProgramDetailPageFinishedListener(fragment);
  }

  @Override
  public void onPageFinished() {
    CultureProgramDetailFragment.onUrlLoaded(fragment);
  }
}
