package unnamed;

import com.renvitia.mobileguide.mga.ui.phone.wizard.sport.event.WizardEventDialog;

import io.reactivex.functions.Action;

/**
 * Completion step of the event request. It calls addHeaderAndCount with only the captured
 * dialog.
 */
public final class WizardEventCompleteAction implements Action {
  private final WizardEventDialog dialog;

  private WizardEventCompleteAction(WizardEventDialog wizardEventDialog) {
    this.dialog = wizardEventDialog;
  }

  public static Action create(WizardEventDialog wizardEventDialog) {
    return new WizardEventCompleteAction(wizardEventDialog);
  }

  @Override
  public void run() throws Exception {
    WizardEventDialog.addHeaderAndCount(this.dialog);
  }
}
