/*
 * Connects VenuesInfoFragment's bound fields and click methods to the views of its inflated
 * layout, and undoes that in unbind. The constructor looks up each view by id and stores it in the
 * fragment's field. For clickable views it also keeps its own reference and attaches a listener
 * that calls the matching handler. unbind may run once; it clears the fragment's fields and,
 * through the kept references, the listeners, then lets the base binding release its own.
 */
package com.renvitia.mobileguide.mga.ui.phone.venues.detail;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.base.BaseFragment_ViewBinding;

public class VenuesInfoFragment_ViewBinding extends BaseFragment_ViewBinding {
    private VenuesInfoFragment target;

    /**
     * Kept so unbind can still detach the listeners after the fragment's fields have been nulled.
     */
    private View previewButtonView;
    private View droneButtonView;
    private View arNavButtonView;
    private View navigateButtonView;
    private View ticketButtonView;

    @UiThread
    public VenuesInfoFragment_ViewBinding(final VenuesInfoFragment target, View source) {
        super(target, source);

        this.target = target;

        // findRequiredViewAsType throws, naming the field, when the id is missing or the view has
        // another type, so a layout mismatch fails at bind time.
        target.mClusterText = Utils.findRequiredViewAsType(source, R.id.venues_detail_info_cluster_text, "field 'mClusterText'", TextView.class);
        target.mNameText = Utils.findRequiredViewAsType(source, R.id.venues_detail_info_name_text, "field 'mNameText'", TextView.class);
        target.mWeatherImage = Utils.findRequiredViewAsType(source, R.id.venues_detail_info_weather_icon_image, "field 'mWeatherImage'", ImageView.class);
        target.mWeatherText = Utils.findRequiredViewAsType(source, R.id.venues_detail_info_weather_text, "field 'mWeatherText'", TextView.class);
        target.mTemperatureText = Utils.findRequiredViewAsType(source, R.id.venues_detail_info_temperature_text, "field 'mTemperatureText'", TextView.class);

        View button = Utils.findRequiredView(source, R.id.venues_detail_info_3d_preview_layout, "field 'm3dPreviewButton' and method 'show3dPreview'");
        target.m3dPreviewButton = button;
        previewButtonView = button;
        // DebouncingOnClickListener drops a click that follows another too closely, which keeps a
        // quick double tap from starting the preview twice.
        button.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.show3dPreview();
            }
        });

        button = Utils.findRequiredView(source, R.id.venues_detail_info_drone_view_layout, "field 'mDroneButton' and method 'showDroneView'");
        target.mDroneButton = button;
        droneButtonView = button;
        button.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.showDroneView();
            }
        });

        // Looked up with plain findViewById because the layout may lack this view; a null result
        // leaves the field null and sets no listener, matching the @Optional handler.
        button = source.findViewById(R.id.venues_detail_info_ar_nav_layout);
        target.mArNavButton = button;
        if (button != null) {
            arNavButtonView = button;
            button.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.showArNavigate();
                }
            });
        }

        button = Utils.findRequiredView(source, R.id.venues_detail_info_navigate_layout, "field 'mNavigateButton' and method 'showNavigate'");
        target.mNavigateButton = button;
        navigateButtonView = button;
        button.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.showNavigate();
            }
        });

        button = Utils.findRequiredView(source, R.id.venues_detail_info_ticket_layout, "field 'mTicketButton' and method 'purchaseTickets'");
        target.mTicketButton = button;
        ticketButtonView = button;
        button.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.purchaseTickets();
            }
        });
    }

    @Override
    public void unbind() {
        VenuesInfoFragment target = this.target;
        // A second unbind throws, since target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mClusterText = null;
        target.mNameText = null;
        target.mWeatherImage = null;
        target.mWeatherText = null;
        target.mTemperatureText = null;
        target.m3dPreviewButton = null;
        target.mDroneButton = null;
        target.mArNavButton = null;
        target.mNavigateButton = null;
        target.mTicketButton = null;

        previewButtonView.setOnClickListener(null);
        previewButtonView = null;
        droneButtonView.setOnClickListener(null);
        droneButtonView = null;
        // The optional AR view is the only one that may never have been bound, so it alone is
        // null-checked.
        if (arNavButtonView != null) {
            arNavButtonView.setOnClickListener(null);
            arNavButtonView = null;
        }
        navigateButtonView.setOnClickListener(null);
        navigateButtonView = null;
        ticketButtonView.setOnClickListener(null);
        ticketButtonView = null;

        // The base binding is released last, after this class's own fields and listeners.
        super.unbind();
    }
}
