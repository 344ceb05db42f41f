package unnamed;

import com.renvitia.mobileguide.mga.ui.phone.wizard.sport.event.WizardEventDialog;

import io.reactivex.functions.Consumer;

/**
 * Error path of the event request. It hands the Throwable and the dialog to
 * logError.
 */
public final class WizardEventErrorConsumer implements Consumer {
  private final WizardEventDialog dialog;

  private WizardEventErrorConsumer(WizardEventDialog wizardEventDialog) {
    this.dialog = wizardEventDialog;
  }

  public static Consumer create(WizardEventDialog wizardEventDialog) {
    return new WizardEventErrorConsumer(wizardEventDialog);
  }

  @Override
  public void accept(Object error) throws Exception {
    WizardEventDialog.logError(this.dialog, (Throwable) error);
  }
}
