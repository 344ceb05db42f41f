/*
 * RxJava Consumer for the transport stream's error path: it casts each value to Throwable and
 * forwards it to TransportHelper.handleError with the helper captured by create.
 */
package unnamed;

import com.renvitia.mobileguide.mga.ui.phone.transport.TransportHelper;

import io.reactivex.functions.Consumer;

public final class TransportHelperErrorConsumer implements Consumer {
    private final TransportHelper helper;

    private TransportHelperErrorConsumer(TransportHelper helper) {
        this.helper = helper;
    }

    public static Consumer create(TransportHelper helper) {
        return new TransportHelperErrorConsumer(helper);
    }

    @Override public void accept(Object throwable) throws Exception {
        TransportHelper.handleError(helper, (Throwable) throwable);
    }
}
