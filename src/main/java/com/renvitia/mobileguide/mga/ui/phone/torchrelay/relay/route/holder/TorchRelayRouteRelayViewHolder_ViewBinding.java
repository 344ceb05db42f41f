/*
 * Looks up the relay holder's four views by id and stores them in its fields. Unbind sets them
 * back to null, so the holder's null check skips each one. Calling unbind twice throws
 * IllegalStateException.
 */
package com.renvitia.mobileguide.mga.ui.phone.torchrelay.relay.route.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvitia.mobileguide.mga.R;

public class TorchRelayRouteRelayViewHolder_ViewBinding implements Unbinder {
    private TorchRelayRouteRelayViewHolder target;

    @UiThread
    public TorchRelayRouteRelayViewHolder_ViewBinding(TorchRelayRouteRelayViewHolder target, View source) {
        this.target = target;
        // Each required lookup throws, naming the field, when the id is missing or the view has a
        // different type.
        target.mNumberText = Utils.findRequiredViewAsType(source, R.id.item_torch_relay_route_torch_number_text, "field 'mNumberText'", TextView.class);
        // The marker field is a plain View, so this lookup checks only that the view exists, not
        // its type.
        target.mOvalView = Utils.findRequiredView(source, R.id.item_torch_relay_route_torch_oval_view, "field 'mOvalView'");
        target.mDateText = Utils.findRequiredViewAsType(source, R.id.item_torch_relay_route_torch_date_text, "field 'mDateText'", TextView.class);
        target.mTitleText = Utils.findRequiredViewAsType(source, R.id.item_torch_relay_route_torch_title_text, "field 'mTitleText'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        TorchRelayRouteRelayViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mNumberText = null;
        target.mOvalView = null;
        target.mDateText = null;
        target.mTitleText = null;
    }
}
