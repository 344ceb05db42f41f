/*
 * Adapter callback for the notification settings dialog: when a setting row is clicked, the
 * position the adapter reports goes with the captured WizardNotificationDialog to selectSetting.
 */
package unnamed;

import com.renvitia.mobileguide.mga.ui.phone.wizard.notification.WizardNotificationDialog;
import com.renvitia.mobileguide.mga.ui.phone.wizard.notification.WizardNotificationDialogAdapter;

public final class WizardNotificationDialogPositionListener implements WizardNotificationDialogAdapter.OnSettingClickListener {
  private final WizardNotificationDialog dialog;

  private WizardNotificationDialogPositionListener(WizardNotificationDialog wizardNotificationDialog) {
    this.dialog = wizardNotificationDialog;
  }

  public static WizardNotificationDialogAdapter.OnSettingClickListener create(WizardNotificationDialog wizardNotificationDialog) {
    return new WizardNotificationDialogPositionListener(wizardNotificationDialog);
  }

  @Override
  public void onSettingClick(int i) {
    // i is passed on unchanged; this listener does no range check, so its meaning and bounds are
    // whatever the adapter reports.
    WizardNotificationDialog.selectSetting(this.dialog, i);
  }
}
