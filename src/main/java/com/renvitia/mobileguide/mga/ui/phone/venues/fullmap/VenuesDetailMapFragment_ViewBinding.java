/*
 * Butter Knife binding for the venue detail map fragment: the constructor looks up each required
 * view in source and stores it in the fragment's fields, and it routes clicks on the navigate
 * button to requestNavigate through a debouncing listener. unbind reverses this by nulling the
 * fields and removing the click listener; calling it a second time throws.
 */
package com.renvitia.mobileguide.mga.ui.phone.venues.fullmap;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.base.BaseFragment_ViewBinding;
import com.renvitia.mobileguide.mga.utils.map.MapWebView;

public class VenuesDetailMapFragment_ViewBinding extends BaseFragment_ViewBinding {
	/**
	 * Set to null by unbind, which is how a repeated unbind is detected.
	 */
	private VenuesDetailMapFragment target;

	/**
	 * Kept only so unbind can detach the click listener it installed.
	 */
	private View navigateButton;

	@UiThread
	public VenuesDetailMapFragment_ViewBinding(VenuesDetailMapFragment target, View source) {
		super(target, source);

		this.target = target;

		View view;
		// findRequiredViewAsType throws when the view is missing or has another type; the
		// description string names the field in that error.
		target.mMapWebView = Utils.findRequiredViewAsType(source, R.id.transport_detail_map_web_view, "field 'mMapWebView'", MapWebView.class);
		target.mTitleText = Utils.findRequiredViewAsType(source, R.id.transport_detail_map_title_text, "field 'mTitleText'", TextView.class);
		target.mDirectionTypeText = Utils.findRequiredViewAsType(source, R.id.transport_detail_map_direction_type_text, "field 'mDirectionTypeText'", TextView.class);
		target.mTelNumberText = Utils.findRequiredViewAsType(source, R.id.transport_detail_map_tel_number_text, "field 'mTelNumberText'", TextView.class);
		target.mDistanceText = Utils.findRequiredViewAsType(source, R.id.transport_detail_map_distance_text, "field 'mDistanceText'", TextView.class);
		target.mAddressText = Utils.findRequiredViewAsType(source, R.id.transport_detail_map_address_text, "field 'mAddressText'", TextView.class);
		target.mTelNumberSplit = Utils.findRequiredView(source, R.id.transport_detail_map_tel_number_split, "field 'mTelNumberSplit'");
		target.mDistanceSplit = Utils.findRequiredView(source, R.id.transport_detail_map_distance_split, "field 'mDistanceSplit'");
		// One view is both a bound field and a click target, so the description names the field
		// and the method.
		view = Utils.findRequiredView(source, R.id.transport_detail_map_navigate_button, "field 'mNavigateButton' and method 'requestNavigate'");
		target.mNavigateButton = view;
		navigateButton = view;
		// DebouncingOnClickListener drops repeated clicks that come in quick succession, so a
		// double tap starts the navigate screen once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.requestNavigate();
			}
		});
	}

	@Override
	public void unbind() {
		VenuesDetailMapFragment target = this.target;
		// Clearing target first makes any later unbind fail here instead of touching freed fields.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mMapWebView = null;
		target.mTitleText = null;
		target.mDirectionTypeText = null;
		target.mTelNumberText = null;
		target.mDistanceText = null;
		target.mAddressText = null;
		target.mTelNumberSplit = null;
		target.mDistanceSplit = null;
		target.mNavigateButton = null;

		// Removing the listener drops the button's reference to the fragment.
		navigateButton.setOnClickListener(null);
		navigateButton = null;

		super.unbind();
	}
}
