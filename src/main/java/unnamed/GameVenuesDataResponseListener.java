/*
 * Adapts a venues data response callback to a static handler: each call to onResponseList passes
 * the held fragment, the received list and the error unchanged to
 * GameVenuesFragment.onDataResponse.
 */
package unnamed;

import com.renvitia.mobileguide.mga.ui.phone.venues.GameVenuesFragment;
import com.renvitia.mobileguide.mga.ui.phone.venues.listener.VenuesDataResponseListener;

import java.util.ArrayList;

public final class GameVenuesDataResponseListener implements VenuesDataResponseListener {
    private final GameVenuesFragment fragment;

    private GameVenuesDataResponseListener(GameVenuesFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Returns the instance typed as VenuesDataResponseListener, so callers only see the interface.
     */
    public static VenuesDataResponseListener create(GameVenuesFragment fragment) {
        return new GameVenuesDataResponseListener(fragment);
    }

    @Override
    public void onResponseList(ArrayList list, Throwable error) {
        GameVenuesFragment.onDataResponse(fragment, list, error);
    }
}
