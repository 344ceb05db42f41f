package unnamed;

import com.renvitia.mobileguide.mga.module.firebase.listener.TopicSubscribeListener;
import com.renvitia.mobileguide.mga.ui.phone.wizard.WizardActivity;

/**
 * Completion callback for topic subscription. It forwards to onTopicSubscribed with the
 * activity captured at creation.
 */
public final class WizardActivityTopicSubscribeListener implements TopicSubscribeListener {
  private final WizardActivity activity;

  private WizardActivityTopicSubscribeListener(WizardActivity wizardActivity) {
    this.activity = wizardActivity;
  }

  public static TopicSubscribeListener create(WizardActivity wizardActivity) {
    return new WizardActivityTopicSubscribeListener(wizardActivity);
  }

  @Override
  public void onCompleteSubscribed() {
    WizardActivity.onTopicSubscribed(this.activity);
  }
}
