package unnamed;

import android.view.View;

import com.renvitia.mobileguide.mga.ui.phone.wizard.time.WizardTimeFragment;

/**
 * Forwards clicks with the captured fragment to onSaveClicked. See
 * WizardTimeBackClickListener for the other route.
 */
public final class WizardTimeSaveClickListener implements View.OnClickListener {
  private final WizardTimeFragment fragment;

  private WizardTimeSaveClickListener(WizardTimeFragment wizardTimeFragment) {
    this.fragment = wizardTimeFragment;
  }

  public static View.OnClickListener create(WizardTimeFragment wizardTimeFragment) {
    return new WizardTimeSaveClickListener(wizardTimeFragment);
  }

  @Override
  public void onClick(View view) {
    WizardTimeFragment.onSaveClicked(this.fragment, view);
  }
}
