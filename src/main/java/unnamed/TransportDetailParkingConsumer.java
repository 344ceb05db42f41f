/*
 * Delivers parking results from an RxJava stream to one TransportDetailFragment. Each emitted
 * value is cast to the nested ResponseBody type and passed to the fragment's static
 * onParkingResponse together with the stored fragment.
 */
package unnamed;

import com.renvitia.mobileguide.mga.module.network.model.response.ResParkingAreaElement;
import com.renvitia.mobileguide.mga.ui.phone.transport.detail.TransportDetailFragment;

import io.reactivex.functions.Consumer;

/**
 * {@link Consumer} that passes a parking area response body to {@link TransportDetailFragment}
 */

public final class TransportDetailParkingConsumer implements Consumer {

    /**
     * Set once at creation and used on every accept call.
     */
    private final TransportDetailFragment fragment;

    private TransportDetailParkingConsumer(final TransportDetailFragment fragment) {
        super();
        this.fragment = fragment;
    }

    public static Consumer create(final TransportDetailFragment fragment) {
        return new TransportDetailParkingConsumer(fragment);
    }

    @Override public void accept(Object body) throws Exception {
        // The stream feeding this consumer must emit ResParkingAreaElement.ResponseBody values,
        // not the outer ResParkingAreaElement; any other type throws ClassCastException.
        TransportDetailFragment.onParkingResponse(this.fragment, (ResParkingAreaElement.ResponseBody) body);
    }
}
