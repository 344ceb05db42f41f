package unnamed;

import android.view.View;

import com.renvitia.mobileguide.mga.ui.phone.wizard.time.WizardTimeFragment;

/**
 * Routes clicks to WizardTimeFragment.onBackClicked, a different target from WizardTimeClickListener,
 * which uses onSaveClicked.
 */
public final class WizardTimeSecondaryClickListener implements View.OnClickListener {
  private final WizardTimeFragment fragment;

  private WizardTimeSecondaryClickListener(WizardTimeFragment wizardTimeFragment) {
    this.fragment = wizardTimeFragment;
  }

  public static View.OnClickListener create(WizardTimeFragment wizardTimeFragment) {
    return new WizardTimeSecondaryClickListener(wizardTimeFragment);
  }

  @Override
  public void onClick(View view) {
    WizardTimeFragment.onBackClicked(this.fragment, view);
  }
}
