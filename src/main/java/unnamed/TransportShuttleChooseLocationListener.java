/*
 * Adapts a TransportShuttleChooseFragment to the app's LocationSuccessListener so that a found
 * NGeoPoint reaches the fragment's onLocationReceived.
 */
package unnamed;

import com.nhn.android.maps.maplib.NGeoPoint;
import com.renvitia.mobileguide.mga.ui.common.listener.LocationSuccessListener;
import com.renvitia.mobileguide.mga.ui.phone.transport.detail.TransportShuttleChooseFragment;

/**
 * {@link LocationSuccessListener} that passes the found location to {@link TransportShuttleChooseFragment}
 */

public final class TransportShuttleChooseLocationListener implements LocationSuccessListener {

    /**
     * Fixed at creation; each success callback reaches this fragment.
     */
    private final TransportShuttleChooseFragment fragment;

    private TransportShuttleChooseLocationListener(final TransportShuttleChooseFragment fragment) {
        super();
        this.fragment = fragment;
    }

    public static LocationSuccessListener create(final TransportShuttleChooseFragment fragment) {
        return new TransportShuttleChooseLocationListener(fragment);
    }

    @Override public void onLocationSuccess(NGeoPoint nGeoPoint) {
        // The point is passed on unchanged, so any null or stale value from the location source
        // reaches the fragment as is.
        this.fragment.onLocationReceived(nGeoPoint);
    }
}
