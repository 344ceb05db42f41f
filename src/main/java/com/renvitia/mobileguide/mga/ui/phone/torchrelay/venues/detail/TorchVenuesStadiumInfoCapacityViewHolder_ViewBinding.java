/*
 * Binds the capacity holder's two fields to views found under a source view and clears them again
 * on unbind. The constructor must run before the fields are used, and unbind may run only once.
 */
package com.renvitia.mobileguide.mga.ui.phone.torchrelay.venues.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvitia.mobileguide.mga.R;

public class TorchVenuesStadiumInfoCapacityViewHolder_ViewBinding implements Unbinder {
    private TorchVenuesStadiumInfoCapacityViewHolder holder;

    /**
     * Each lookup throws if the id is missing from the source view, so a layout without either
     * view fails here rather than later when the field is used.
     */
    @UiThread
    public TorchVenuesStadiumInfoCapacityViewHolder_ViewBinding(TorchVenuesStadiumInfoCapacityViewHolder holder, View source) {
        this.holder = holder;

        holder.mCapacityImage = Utils.findRequiredViewAsType(source, R.id.venues_detail_stadium_info_capacity_image, "field 'mCapacityImage'", ImageView.class);
        holder.mCapacityEmptyView = Utils.findRequiredView(source, R.id.venues_detail_stadium_info_capacity_empty_text, "field 'mCapacityEmptyView'");
    }

    @CallSuper
    @Override
    public void unbind() {
        TorchVenuesStadiumInfoCapacityViewHolder holder = this.holder;
        // A second unbind finds the stored holder already null and throws instead of passing
        // silently.
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.holder = null;

            holder.mCapacityImage = null;
            holder.mCapacityEmptyView = null;
        }
    }
}
