/*
 * Realm transaction error callback that hands the held fragment and the failure to
 * TransportShuttleBusFragment.onInsertError.
 */
package unnamed;

import com.renvitia.mobileguide.mga.ui.phone.transport.list.shuttle.TransportShuttleBusFragment;

import io.realm.Realm;

public final class TransportShuttleBusErrorCallback implements Realm.Transaction.OnError {
    private final TransportShuttleBusFragment fragment;

    private TransportShuttleBusErrorCallback(TransportShuttleBusFragment fragment) {
        this.fragment = fragment;
    }

    public static Realm.Transaction.OnError create(TransportShuttleBusFragment fragment) {
        return new TransportShuttleBusErrorCallback(fragment);
    }

    /**
     * Realm calls this in place of the success callback when the transaction fails; the error is
     * passed through without wrapping.
     */
    @Override
    public void onError(Throwable error) {
        TransportShuttleBusFragment.onInsertError(fragment, error);
    }
}
