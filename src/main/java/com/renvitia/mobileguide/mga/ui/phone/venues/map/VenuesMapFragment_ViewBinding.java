/*
 * Butter Knife binding for the venue map fragment: it stores the map and pager views in the
 * fragment and routes clicks on the two location buttons to requestCurrentLocation and
 * animateDefaultAngle through debouncing listeners. unbind nulls the fields, detaches both
 * listeners and throws if called twice.
 */
package com.renvitia.mobileguide.mga.ui.phone.venues.map;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.base.BaseFragment_ViewBinding;
import com.renvitia.mobileguide.mga.ui.common.customview.ZoomViewPager;
import com.renvitia.mobileguide.mga.utils.map.MapWebView;

public class VenuesMapFragment_ViewBinding extends BaseFragment_ViewBinding {
	private VenuesMapFragment target;

	/**
	 * The two button references exist only so unbind can remove their click listeners.
	 */
	private View currentLocationButton;

	private View defaultLocationButton;

	@UiThread
	public VenuesMapFragment_ViewBinding(VenuesMapFragment target, View source) {
		super(target, source);

		this.target = target;

		View view;
		target.mMapWebView = Utils.findRequiredViewAsType(source, R.id.venues_web, "field 'mMapWebView'", MapWebView.class);
		target.mDetailPager = Utils.findRequiredViewAsType(source, R.id.venues_map_marker_detail_pager, "field 'mDetailPager'", ZoomViewPager.class);
		// These buttons are not fields of the fragment, so the description names only the method.
		view = Utils.findRequiredView(source, R.id.venues_map_current_location_button, "method 'requestCurrentLocation'");
		currentLocationButton = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.requestCurrentLocation();
			}
		});
		view = Utils.findRequiredView(source, R.id.venues_map_default_location_button, "method 'animateDefaultAngle'");
		defaultLocationButton = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.animateDefaultAngle();
			}
		});
	}

	@Override
	public void unbind() {
		VenuesMapFragment target = this.target;
		// A cleared target means unbind already ran, so the second call fails here.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mMapWebView = null;
		target.mDetailPager = null;

		currentLocationButton.setOnClickListener(null);
		currentLocationButton = null;
		defaultLocationButton.setOnClickListener(null);
		defaultLocationButton = null;

		super.unbind();
	}
}
