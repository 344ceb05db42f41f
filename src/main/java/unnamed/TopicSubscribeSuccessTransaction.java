/*
 * Realm transaction success callback that passes the captured TopicHelper, enabled flag, topic and
 * TopicSubscribeListener to the static TopicHelper.subscribeTopicsAfterDelete once the transaction
 * succeeds.
 */
package unnamed;

import com.renvitia.mobileguide.mga.module.firebase.helper.TopicHelper;
import com.renvitia.mobileguide.mga.module.firebase.listener.TopicSubscribeListener;

import io.realm.Realm;

public final class TopicSubscribeSuccessTransaction implements Realm.Transaction.OnSuccess {
    private final TopicHelper helper;

    private final boolean enabled;

    private final String topic;

    /**
     * Held until onSuccess runs; create stores it without checks, so a null reaches the called
     * method as is.
     */
    private final TopicSubscribeListener listener;

    private TopicSubscribeSuccessTransaction(TopicHelper helper, boolean enabled, String topic,
            TopicSubscribeListener listener) {
        this.helper = helper;
        this.enabled = enabled;
        this.topic = topic;
        this.listener = listener;
    }

    public static Realm.Transaction.OnSuccess create(TopicHelper helper, boolean enabled,
            String topic, TopicSubscribeListener listener) {
        return new TopicSubscribeSuccessTransaction(helper, enabled, topic, listener);
    }

    @Override
    public void onSuccess() {
        // Both outcomes lead to a subscribe call: the error callback uses
        // subscribeTopicsAfterError with the same values.
        TopicHelper.subscribeTopicsAfterDelete(helper, enabled, topic, listener);
    }
}
