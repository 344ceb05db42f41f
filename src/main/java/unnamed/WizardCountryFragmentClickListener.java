package unnamed;

import android.view.View;

import com.renvitia.mobileguide.mga.ui.phone.wizard.country.WizardCountryFragment;

/**
 * Forwards the clicked view and the captured fragment to onBackClick. The fragment stays
 * referenced for as long as the view keeps this listener.
 */
public final class WizardCountryFragmentClickListener implements View.OnClickListener {
  private final WizardCountryFragment fragment;

  private WizardCountryFragmentClickListener(WizardCountryFragment wizardCountryFragment) {
    this.fragment = wizardCountryFragment;
  }

  public static View.OnClickListener create(WizardCountryFragment wizardCountryFragment) {
    return new WizardCountryFragmentClickListener(wizardCountryFragment);
  }

  @Override
  public void onClick(View view) {
    WizardCountryFragment.onBackClick(this.fragment, view);
  }
}
