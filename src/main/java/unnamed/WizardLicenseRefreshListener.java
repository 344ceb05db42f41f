/*
 * Pull-to-refresh handler for the license screen: each swipe on the SwipeRefreshLayout calls
 * requestLicenseContent on the captured WizardLicenseFragment.
 */
package unnamed;

import android.support.v4.widget.SwipeRefreshLayout;

import com.renvitia.mobileguide.mga.ui.phone.wizard.license.WizardLicenseFragment;

public final class WizardLicenseRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
  private final WizardLicenseFragment fragment;

  private WizardLicenseRefreshListener(WizardLicenseFragment wizardLicenseFragment) {
    this.fragment = wizardLicenseFragment;
  }

  public static SwipeRefreshLayout.OnRefreshListener create(WizardLicenseFragment wizardLicenseFragment) {
    return new WizardLicenseRefreshListener(wizardLicenseFragment);
  }

  @Override
  public void onRefresh() {
    // Called for every refresh gesture; the listener keeps no state of its own between calls.
    this.fragment.requestLicenseContent();
  }
}
