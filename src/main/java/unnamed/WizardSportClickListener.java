/*
 * View.OnClickListener built by create around one WizardSportFragment, used for the sport step's
 * back action through onBackClick.
 */
package unnamed;

import android.view.View;

import com.renvitia.mobileguide.mga.ui.phone.wizard.sport.WizardSportFragment;

/**
 * Forwards clicks, with the captured fragment and the clicked view, to
 * WizardSportFragment.onBackClick.
 */
public final class WizardSportClickListener implements View.OnClickListener {
  private final WizardSportFragment fragment;

  private WizardSportClickListener(WizardSportFragment wizardSportFragment) {
    this.fragment = wizardSportFragment;
  }

  public static View.OnClickListener create(WizardSportFragment wizardSportFragment) {
    return new WizardSportClickListener(wizardSportFragment);
  }

  @Override
  public void onClick(View view) {
    // No check is made here, so a click reaches the fragment even if it is no longer shown.
    WizardSportFragment.onBackClick(this.fragment, view);
  }
}
