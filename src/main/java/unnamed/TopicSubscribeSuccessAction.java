/*
 * Realm transaction success callback: it keeps the listener given to create and, when Realm
 * reports the transaction succeeded, passes it to TopicHelper.notifySubscribed. It takes no part
 * in failures, which Realm reports through a separate error callback.
 */
package unnamed;

import com.renvitia.mobileguide.mga.module.firebase.helper.TopicHelper;
import com.renvitia.mobileguide.mga.module.firebase.listener.TopicSubscribeListener;

import io.realm.Realm;

public final class TopicSubscribeSuccessAction implements Realm.Transaction.OnSuccess {

  private final TopicSubscribeListener listener;

  private TopicSubscribeSuccessAction(TopicSubscribeListener listener) {
    this.listener = listener;
  }

  public static Realm.Transaction.OnSuccess create(TopicSubscribeListener listener) {
    return new TopicSubscribeSuccessAction(listener);
  }

  @Override public void onSuccess() {
    TopicHelper.notifySubscribed(listener);
  }
}
