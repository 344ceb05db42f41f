/*
 * RxJava Predicate that keeps only the EventTable items WizardEventDialog.isNotNullEvent accepts,
 * used in the event stream next to WizardEventTableMapper.
 */
package unnamed;

import com.renvitia.mobileguide.mga.module.database.masterdb.table.EventTable;
import com.renvitia.mobileguide.mga.ui.phone.wizard.sport.event.WizardEventDialog;

import io.reactivex.functions.Predicate;

/**
 * Stateless check on each EventTable through isNotNullEvent, so one shared instance is
 * reused.
 */
public final class WizardEventTableFilter implements Predicate {
  private static final WizardEventTableFilter instance = new WizardEventTableFilter();

  private WizardEventTableFilter() {
  }

  public static Predicate getInstance() {
    return instance;
  }

  @Override
  public boolean test(Object event) throws Exception {
    // An item that is not an EventTable fails the cast with ClassCastException, which reaches the
    // stream as an error.
    return WizardEventDialog.isNotNullEvent((EventTable) event);
  }
}
