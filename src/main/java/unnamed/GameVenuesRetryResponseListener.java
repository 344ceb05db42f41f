/*
 * Turns a VenuesDataResponseListener callback into a call of the static
 * GameVenuesFragment.onRetryDataResponse. It passes the fragment stored at creation, together with
 * the list and error unchanged. Instances come only from create, because the constructor is
 * private, and each one holds a reference to its fragment.
 */
package unnamed;

import com.renvitia.mobileguide.mga.ui.phone.venues.GameVenuesFragment;
import com.renvitia.mobileguide.mga.ui.phone.venues.listener.VenuesDataResponseListener;

import java.util.ArrayList;

/**
 * Response listener that passes both the list and the error to onRetryDataResponse, which receives
 * them unchanged.
 */
public final class GameVenuesRetryResponseListener implements VenuesDataResponseListener {
    private final GameVenuesFragment fragment;

    private GameVenuesRetryResponseListener(GameVenuesFragment fragment) {
        this.fragment = fragment;
    }

    public static VenuesDataResponseListener create(GameVenuesFragment fragment) {
        return new GameVenuesRetryResponseListener(fragment);
    }

    @Override
    public void onResponseList(ArrayList list, Throwable error) {
        GameVenuesFragment.onRetryDataResponse(fragment, list, error);
    }
}
