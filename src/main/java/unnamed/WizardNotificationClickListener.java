package unnamed;

import android.view.View;

import com.renvitia.mobileguide.mga.ui.phone.wizard.notification.WizardNotificationFragment;

/**
 * Forwards clicks to onBackButtonClick with the captured fragment. The listener holds the fragment
 * for as long as the view keeps it.
 */
public final class WizardNotificationClickListener implements View.OnClickListener {
  private final WizardNotificationFragment fragment;

  private WizardNotificationClickListener(WizardNotificationFragment wizardNotificationFragment) {
    this.fragment = wizardNotificationFragment;
  }

  public static View.OnClickListener create(WizardNotificationFragment wizardNotificationFragment) {
    return new WizardNotificationClickListener(wizardNotificationFragment);
  }

  @Override
  public void onClick(View view) {
    WizardNotificationFragment.onBackButtonClick(this.fragment, view);
  }
}
