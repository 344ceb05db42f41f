/*
 * Realm transaction error callback. The error goes to TopicHelper.notifySubscribedAfterError
 * together with the TopicSubscribeListener captured at creation.
 */
package unnamed;

import com.renvitia.mobileguide.mga.module.firebase.helper.TopicHelper;
import com.renvitia.mobileguide.mga.module.firebase.listener.TopicSubscribeListener;

import io.realm.Realm;

public final class TopicErrorListener implements Realm.Transaction.OnError {
  private final TopicSubscribeListener listener;

  private TopicErrorListener(TopicSubscribeListener listener) {
    this.listener = listener;
  }

  public static Realm.Transaction.OnError create(TopicSubscribeListener listener) {
    return new TopicErrorListener(listener);
  }

  @java.lang.Override
  public void onError(Throwable error) {
    // The captured listener is passed along so the helper can report back to whoever began the
    // subscription.
    TopicHelper.notifySubscribedAfterError(listener, error);
  }
}
