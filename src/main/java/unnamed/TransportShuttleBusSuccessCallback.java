/*
 * Realm transaction success callback that calls TransportShuttleBusFragment.onInsertSuccess with
 * the fragment captured at creation, paired with TransportShuttleBusErrorCallback for the failure
 * path.
 */
package unnamed;

import com.renvitia.mobileguide.mga.ui.phone.transport.list.shuttle.TransportShuttleBusFragment;

import io.realm.Realm;

public final class TransportShuttleBusSuccessCallback implements Realm.Transaction.OnSuccess {
    private final TransportShuttleBusFragment fragment;

    private TransportShuttleBusSuccessCallback(TransportShuttleBusFragment fragment) {
        this.fragment = fragment;
    }

    public static Realm.Transaction.OnSuccess create(TransportShuttleBusFragment fragment) {
        return new TransportShuttleBusSuccessCallback(fragment);
    }

    /**
     * Takes no arguments, so the held fragment is the only input that reaches the handler.
     */
    @Override
    public void onSuccess() {
        TransportShuttleBusFragment.onInsertSuccess(fragment);
    }
}
