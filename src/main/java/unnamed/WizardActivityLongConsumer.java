package unnamed;

import com.renvitia.mobileguide.mga.ui.phone.wizard.WizardActivity;

import io.reactivex.functions.Consumer;

/**
 * Passes each emitted value to clearBackPressedFlag. Anything other than a Long throws
 * ClassCastException before the activity sees it.
 */
public final class WizardActivityLongConsumer implements Consumer {
  private final WizardActivity activity;

  private WizardActivityLongConsumer(WizardActivity wizardActivity) {
    this.activity = wizardActivity;
  }

  public static Consumer create(WizardActivity wizardActivity) {
    return new WizardActivityLongConsumer(wizardActivity);
  }

  @Override
  public void accept(Object tick) throws Exception {
    WizardActivity.clearBackPressedFlag(this.activity, (Long) tick);
  }
}
