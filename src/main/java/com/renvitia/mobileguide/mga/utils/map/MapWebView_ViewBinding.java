/*
 * Connects a MapWebView to its inflated layout. The constructor looks up the five required child
 * views and stores them in the target's fields. It also attaches debounced click listeners that
 * send the settings and retry buttons to the target's matching methods. unbind reverses this once
 * by clearing the fields and listeners, and a second call throws.
 */
package com.renvitia.mobileguide.mga.utils.map;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvitia.mobileguide.mga.R;

public class MapWebView_ViewBinding implements Unbinder {
    /**
     * Kept until unbind runs; null afterwards marks the binding as cleared.
     */
    private MapWebView target;

    /**
     * The button views are kept so unbind can remove the listeners set on them.
     */
    private View settingButtonView;
    private View retryButtonView;

    @UiThread
    public MapWebView_ViewBinding(MapWebView target) {
        // Uses the view itself as the lookup root, since MapWebView inflates its layout into
        // itself.
        this(target, target);
    }

    @UiThread
    public MapWebView_ViewBinding(final MapWebView target, View source) {
        this.target = target;

        View view;
        // Each findRequired lookup throws if the id is missing, so the layout must contain all
        // five views and both buttons.
        target.mMapWeb = Utils.findRequiredViewAsType(source, R.id.custom_map_web_view, "field 'mMapWeb'", WebView.class);
        target.mErrorView = Utils.findRequiredView(source, R.id.custom_map_web_error_view, "field 'mErrorView'");
        target.mErrorMascotView = Utils.findRequiredView(source, R.id.custom_map_web_error_mascot_layout, "field 'mErrorMascotView'");
        target.mErrorButtonLayout = Utils.findRequiredView(source, R.id.custom_map_web_error_fail_button_layout, "field 'mErrorButtonLayout'");
        target.mDetailErrorView = Utils.findRequiredView(source, R.id.custom_map_web_detail_error_view, "field 'mDetailErrorView'");
        view = Utils.findRequiredView(source, R.id.network_error_fail_setting_button, "method 'showSystemSettings'");
        settingButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.showSystemSettings();
            }
        });
        view = Utils.findRequiredView(source, R.id.network_error_fail_retry_button, "method 'retryRequest'");
        retryButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.retryRequest();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MapWebView target = this.target;
        // Clearing target first makes a repeated unbind throw, instead of calling into the button
        // fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mMapWeb = null;
        target.mErrorView = null;
        target.mErrorMascotView = null;
        target.mErrorButtonLayout = null;
        target.mDetailErrorView = null;

        settingButtonView.setOnClickListener(null);
        settingButtonView = null;
        retryButtonView.setOnClickListener(null);
        retryButtonView = null;
    }
}
