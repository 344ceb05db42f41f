package unnamed;

import com.renvitia.mobileguide.mga.ui.phone.wizard.WizardActivity;

import io.reactivex.functions.Consumer;

/**
 * Hands each Throwable to logTimerError. A value that is not a Throwable throws
 * ClassCastException before the activity sees it.
 */
public final class WizardActivityErrorConsumer implements Consumer {
  private final WizardActivity activity;

  private WizardActivityErrorConsumer(WizardActivity wizardActivity) {
    this.activity = wizardActivity;
  }

  public static Consumer create(WizardActivity wizardActivity) {
    return new WizardActivityErrorConsumer(wizardActivity);
  }

  @Override
  public void accept(Object error) throws Exception {
    WizardActivity.logTimerError(this.activity, (Throwable) error);
  }
}
