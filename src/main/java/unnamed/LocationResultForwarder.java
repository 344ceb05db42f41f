/*
 * Adapts BaseMapFragment.showCurrentLocationOnMap to the LocationSuccessListener callback. The
 * factory method of builds each instance, and each success callback forwards its point to the
 * fragment captured at that moment.
 */
package unnamed;

import com.nhn.android.maps.maplib.NGeoPoint;
import com.renvitia.mobileguide.mga.ui.common.base.BaseMapFragment;
import com.renvitia.mobileguide.mga.ui.common.listener.LocationSuccessListener;

/**
 * Passes the NGeoPoint from a location success callback to showCurrentLocationOnMap on the
 * captured BaseMapFragment.
 */
public final class LocationResultForwarder implements LocationSuccessListener {
    private final BaseMapFragment fragment;

    private LocationResultForwarder(BaseMapFragment fragment) {
        this.fragment = fragment;
    }

    public static LocationSuccessListener of(BaseMapFragment fragment) {
        return new LocationResultForwarder(fragment);
    }

    @Override
    public void onLocationSuccess(NGeoPoint point) {
        // The point is passed on unchanged and is not checked here, so a null point reaches the
        // fragment as it is.
        BaseMapFragment.showCurrentLocationOnMap(fragment, point);
    }
}
