/*
 * Binds the views of a VenuesLocationFragment's layout into its fields and connects three
 * clickable views to its methods: the shuttle bus layout to showShuttleBusList, the parking layout
 * to showParkingList, and the map overlay to showDetailMap. The constructor does every lookup at
 * once, so it must run after the layout exists. unbind reverses the binding by clearing each field
 * and listener, and it may run only once per instance.
 */
package com.renvitia.mobileguide.mga.ui.phone.venues.detail;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.base.BaseFragment_ViewBinding;
import com.renvitia.mobileguide.mga.utils.map.MapWebView;

public class VenuesLocationFragment_ViewBinding extends BaseFragment_ViewBinding {
    /**
     * Held so unbind can reach the fragment's fields. unbind sets it to null first, which marks
     * this binding as spent.
     */
    private VenuesLocationFragment target;

    /**
     * Kept apart from mShuttleBusButton so unbind can still detach the click listener after it has
     * nulled the fragment's field.
     */
    private View shuttleBusLayoutView;

    private View parkingLayoutView;

    /**
     * The overlay has no field on the fragment, so this reference is the only way unbind can reach
     * it to remove its listener.
     */
    private View mapOverlayView;

    @UiThread
    public VenuesLocationFragment_ViewBinding(final VenuesLocationFragment target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // Each required lookup throws if the id is missing from source, so a layout without one of
        // these views fails here rather than later with a null field. The string names the field
        // in that error.
        target.mLocationText = Utils.findRequiredViewAsType(source, R.id.venues_detail_location_text, "field 'mLocationText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.venues_detail_location_shuttle_bus_layout, "field 'mShuttleBusButton' and method 'showShuttleBusList'");
        target.mShuttleBusButton = view;
        shuttleBusLayoutView = view;
        // DebouncingOnClickListener drops further clicks on any debouncing listener until the main
        // thread's next message runs, so a quick double tap calls showShuttleBusList only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showShuttleBusList();
            }
        });
        target.mShuttleBusText = Utils.findRequiredViewAsType(source, R.id.venues_detail_location_shuttle_bus_text, "field 'mShuttleBusText'", TextView.class);
        target.mShuttleBusIndicator = Utils.findRequiredView(source, R.id.venues_detail_location_shuttle_bus_indicator, "field 'mShuttleBusIndicator'");
        view = Utils.findRequiredView(source, R.id.venues_detail_location_parking_layout, "field 'mParkingButton' and method 'showParkingList'");
        target.mParkingButton = view;
        parkingLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showParkingList();
            }
        });
        target.mParkingText = Utils.findRequiredViewAsType(source, R.id.venues_detail_location_parking_text, "field 'mParkingText'", TextView.class);
        target.mParkingIndicator = Utils.findRequiredView(source, R.id.venues_detail_location_parking_indicator, "field 'mParkingIndicator'");
        target.mRecycler = Utils.findRequiredViewAsType(source, R.id.venues_detail_location_recycler, "field 'mRecycler'", RecyclerView.class);
        target.mMapWebView = Utils.findRequiredViewAsType(source, R.id.venues_detail_location_map_web_view, "field 'mMapWebView'", MapWebView.class);
        // Bound only for its click; the fragment keeps no field for this view.
        view = Utils.findRequiredView(source, R.id.venues_detail_location_map_web_view_overlay_view, "method 'showDetailMap'");
        mapOverlayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showDetailMap();
            }
        });
    }

    @Override
    public void unbind() {
        VenuesLocationFragment target = this.target;
        // target is read and cleared before anything else, so a second unbind fails at once
        // instead of touching the views again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLocationText = null;
        target.mShuttleBusButton = null;
        target.mShuttleBusText = null;
        target.mShuttleBusIndicator = null;
        target.mParkingButton = null;
        target.mParkingText = null;
        target.mParkingIndicator = null;
        target.mRecycler = null;
        target.mMapWebView = null;

        // Removing the listeners drops the anonymous classes' hold on target, which they capture
        // as a final parameter.
        shuttleBusLayoutView.setOnClickListener(null);
        shuttleBusLayoutView = null;
        parkingLayoutView.setOnClickListener(null);
        parkingLayoutView = null;
        mapOverlayView.setOnClickListener(null);
        mapOverlayView = null;

        // The base class clears its own bindings last, after this subclass has cleared its own.
        super.unbind();
    }
}
