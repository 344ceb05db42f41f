/*
 * Adapts a geocoder task's completion callback into a call on LocationManager, using the manager
 * and user-type listener captured at creation. The constructor is private, so create is the only
 * way to build one.
 */
package unnamed;

import com.renvitia.mobileguide.mga.module.map.GeoCoderAsyncTask;
import com.renvitia.mobileguide.mga.module.map.LocationManager;

import java.util.List;

public final class LocationGeoCoderListener implements GeoCoderAsyncTask.GeoCoderAsyncTaskListener {
	private final LocationManager manager;
	private final LocationManager.UserTypeListener listener;

	private LocationGeoCoderListener(LocationManager manager, LocationManager.UserTypeListener listener) {
		this.manager = manager;
		this.listener = listener;
	}

	public static GeoCoderAsyncTask.GeoCoderAsyncTaskListener create(LocationManager manager,
			LocationManager.UserTypeListener listener) {
		return new LocationGeoCoderListener(manager, listener);
	}

	@Override
	public void onExecute(List list) {
		// The raw list from the task is passed on unchanged, together with both captured
		// references.
		LocationManager.dispatchUserType(manager, listener, list);
	}
}
