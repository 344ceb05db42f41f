/*
 * Wraps dismissal of a WizardActivity progress dialog as a Runnable that can be posted or
 * scheduled, the counterpart to WizardActivityShowRunnable, which shows it.
 */
package unnamed;

import com.renvitia.mobileguide.mga.ui.phone.wizard.WizardActivity;

/**
 * Running it only calls WizardActivity.dismissProgressDialog for the activity captured at
 * creation.
 */
public final class WizardActivityActionRunnable implements Runnable {
  private final WizardActivity activity;

  private WizardActivityActionRunnable(WizardActivity wizardActivity) {
    this.activity = wizardActivity;
  }

  /**
   * Returns the plain Runnable type, so callers need not know this class.
   */
  public static Runnable create(WizardActivity wizardActivity) {
    return new WizardActivityActionRunnable(wizardActivity);
  }

  @Override
  public void run() {
    WizardActivity.dismissProgressDialog(this.activity);
  }
}
