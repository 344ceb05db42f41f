package unnamed;

import com.renvitia.mobileguide.mga.module.database.masterdb.table.EventTable;
import com.renvitia.mobileguide.mga.ui.phone.wizard.sport.event.WizardEventDialog;

import io.reactivex.functions.Predicate;

/**
 * Unlike WizardEventTableFilter, this test receives the dialog, so one is created per dialog.
 * isValidEvent makes the decision.
 */
public final class WizardEventDialogFilter implements Predicate {
  private final WizardEventDialog dialog;

  private WizardEventDialogFilter(WizardEventDialog wizardEventDialog) {
    this.dialog = wizardEventDialog;
  }

  public static Predicate create(WizardEventDialog wizardEventDialog) {
    return new WizardEventDialogFilter(wizardEventDialog);
  }

  @Override
  public boolean test(Object event) throws Exception {
    return WizardEventDialog.isValidEvent(this.dialog, (EventTable) event);
  }
}
