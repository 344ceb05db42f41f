/*
 * Looks up the event cell's three text views by id, stores them in the holder's fields, and sets
 * them back to null on unbind. After unbind, bindEvent's null checks make later calls do nothing.
 */
package com.renvitia.mobileguide.mga.ui.phone.torchrelay.relay.route.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvitia.mobileguide.mga.R;

public class TorchRelayRouteEventCellViewHolder_ViewBinding implements Unbinder {
    private TorchRelayRouteEventCellViewHolder target;

    @UiThread
    public TorchRelayRouteEventCellViewHolder_ViewBinding(TorchRelayRouteEventCellViewHolder target, View source) {
        this.target = target;
        // findRequiredViewAsType throws, naming the field, if the row has no view with this id or
        // that view is not a TextView.
        target.mNumberText = Utils.findRequiredViewAsType(source, R.id.item_torch_relay_route_number_text, "field 'mNumberText'", TextView.class);
        target.mTitleText = Utils.findRequiredViewAsType(source, R.id.item_torch_relay_route_title_text, "field 'mTitleText'", TextView.class);
        target.mContentText = Utils.findRequiredViewAsType(source, R.id.item_torch_relay_route_content_text, "field 'mContentText'", TextView.class);    }

    @CallSuper
    @Override
    public void unbind() {
        TorchRelayRouteEventCellViewHolder target = this.target;
        // A second unbind fails here because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mNumberText = null;
        target.mTitleText = null;
        target.mContentText = null;
    }
}
