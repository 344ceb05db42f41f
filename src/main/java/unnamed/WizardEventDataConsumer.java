package unnamed;

import com.renvitia.mobileguide.mga.ui.phone.wizard.sport.event.WizardEventData;
import com.renvitia.mobileguide.mga.ui.phone.wizard.sport.event.WizardEventDialog;

import io.reactivex.functions.Consumer;

/**
 * Receives each WizardEventData for the captured dialog and passes it to addEventData.
 * Other types throw ClassCastException.
 */
public final class WizardEventDataConsumer implements Consumer {
  private final WizardEventDialog dialog;

  private WizardEventDataConsumer(WizardEventDialog wizardEventDialog) {
    this.dialog = wizardEventDialog;
  }

  public static Consumer create(WizardEventDialog wizardEventDialog) {
    return new WizardEventDataConsumer(wizardEventDialog);
  }

  @Override
  public void accept(Object eventData) throws Exception {
    WizardEventDialog.addEventData(this.dialog, (WizardEventData) eventData);
  }
}
