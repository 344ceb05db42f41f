package unnamed;

import android.view.View;

import com.renvitia.mobileguide.mga.ui.phone.wizard.time.WizardTimeFragment;

/**
 * Forwards clicks with the captured fragment to onSaveClicked. See
 * WizardTimeSecondaryClickListener for the other route.
 */
public final class WizardTimeClickListener implements View.OnClickListener {
  private final WizardTimeFragment fragment;

  private WizardTimeClickListener(WizardTimeFragment wizardTimeFragment) {
    this.fragment = wizardTimeFragment;
  }

  public static View.OnClickListener create(WizardTimeFragment wizardTimeFragment) {
    return new WizardTimeClickListener(wizardTimeFragment);
  }

  @Override
  public void onClick(View view) {
    WizardTimeFragment.onSaveClicked(this.fragment, view);
  }
}
