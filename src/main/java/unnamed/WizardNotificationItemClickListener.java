package unnamed;

import android.view.View;

import com.renvitia.mobileguide.mga.ui.phone.wizard.notification.WizardNotificationDialogAdapter;

/**
 * The position is fixed when the listener is created, so if rows move without rebinding, a click
 * reports the old position. Holder, position and view go to onTitleClicked.
 */
public final class WizardNotificationItemClickListener implements View.OnClickListener {
  private final WizardNotificationDialogAdapter.WizardNotificationDialogViewHolder holder;
  private final int position;

  private WizardNotificationItemClickListener(WizardNotificationDialogAdapter.WizardNotificationDialogViewHolder wizardNotificationDialogViewHolder, int i) {
    this.holder = wizardNotificationDialogViewHolder;
    this.position = i;
  }

  public static View.OnClickListener create(WizardNotificationDialogAdapter.WizardNotificationDialogViewHolder wizardNotificationDialogViewHolder, int i) {
    return new WizardNotificationItemClickListener(wizardNotificationDialogViewHolder, i);
  }

  @Override
  public void onClick(View view) {
    this.holder.onTitleClicked(this.holder, this.position, view);
  }
}
