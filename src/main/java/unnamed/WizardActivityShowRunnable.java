package unnamed;

import android.content.DialogInterface;

import com.renvitia.mobileguide.mga.ui.phone.wizard.WizardActivity;

/**
 * Runs showProgressDialog for a fixed activity and show listener. Both are captured at create
 * time and cannot be swapped later.
 */
public final class WizardActivityShowRunnable implements Runnable {
  private final WizardActivity activity;
  private final DialogInterface.OnShowListener listener;

  private WizardActivityShowRunnable(WizardActivity wizardActivity, DialogInterface.OnShowListener onShowListener) {
    this.activity = wizardActivity;
    this.listener = onShowListener;
  }

  public static Runnable create(WizardActivity wizardActivity, DialogInterface.OnShowListener onShowListener) {
    return new WizardActivityShowRunnable(wizardActivity, onShowListener);
  }

  @Override
  public void run() {
    WizardActivity.showProgressDialog(this.activity, this.listener);
  }
}
