package unnamed;

import com.renvitia.mobileguide.mga.module.database.masterdb.table.EventTable;
import com.renvitia.mobileguide.mga.ui.phone.wizard.sport.event.WizardEventDialog;

import io.reactivex.functions.Function;

/**
 * Shared stateless mapper from EventTable to whatever toWizardEventData returns. Input that
 * is not an EventTable fails the cast.
 */
public final class WizardEventTableMapper implements Function {
  private static final WizardEventTableMapper instance = new WizardEventTableMapper();

  private WizardEventTableMapper() {
  }

  public static Function getInstance() {
    return instance;
  }

  @Override
  public Object apply(Object event) throws Exception {
    return WizardEventDialog.toWizardEventData((EventTable) event);
  }
}
