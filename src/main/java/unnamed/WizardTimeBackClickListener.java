/*
 * Adapts a View click to the wizard time fragment's static back handler, keeping one fragment
 * fixed at creation and passing the clicked view through unchanged.
 */
package unnamed;

import android.view.View;

import com.renvitia.mobileguide.mga.ui.phone.wizard.time.WizardTimeFragment;

/**
 * Routes clicks to WizardTimeFragment.onBackClicked, a different target from WizardTimeSaveClickListener,
 * which uses onSaveClicked.
 */
public final class WizardTimeBackClickListener implements View.OnClickListener {
  private final WizardTimeFragment fragment;

  private WizardTimeBackClickListener(WizardTimeFragment wizardTimeFragment) {
    this.fragment = wizardTimeFragment;
  }

  public static View.OnClickListener create(WizardTimeFragment wizardTimeFragment) {
    return new WizardTimeBackClickListener(wizardTimeFragment);
  }

  @Override
  public void onClick(View view) {
    // The stored field is passed, so the fragment called is always the one given to create,
    // whichever view fires the click.
    WizardTimeFragment.onBackClicked(this.fragment, view);
  }
}
