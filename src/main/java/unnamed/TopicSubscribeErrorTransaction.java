/*
 * Realm transaction error callback that, on failure, forwards the captured TopicHelper, enabled
 * flag, topic and TopicSubscribeListener, plus the error, to the static
 * TopicHelper.subscribeTopicsAfterError.
 */
package unnamed;

import com.renvitia.mobileguide.mga.module.firebase.helper.TopicHelper;
import com.renvitia.mobileguide.mga.module.firebase.listener.TopicSubscribeListener;

import io.realm.Realm;

public final class TopicSubscribeErrorTransaction implements Realm.Transaction.OnError {
    private final TopicHelper helper;

    /**
     * Stored as given and handed through unchanged; its meaning is decided by the called method.
     */
    private final boolean enabled;

    private final String topic;

    private final TopicSubscribeListener listener;

    private TopicSubscribeErrorTransaction(TopicHelper helper, boolean enabled, String topic,
            TopicSubscribeListener listener) {
        this.helper = helper;
        this.enabled = enabled;
        this.topic = topic;
        this.listener = listener;
    }

    public static Realm.Transaction.OnError create(TopicHelper helper, boolean enabled,
            String topic, TopicSubscribeListener listener) {
        return new TopicSubscribeErrorTransaction(helper, enabled, topic, listener);
    }

    @Override
    public void onError(Throwable error) {
        // It pairs with TopicSubscribeSuccessTransaction, which carries the same four values to
        // subscribeTopicsAfterDelete.
        TopicHelper.subscribeTopicsAfterError(helper, enabled, topic, listener, error);
    }
}
