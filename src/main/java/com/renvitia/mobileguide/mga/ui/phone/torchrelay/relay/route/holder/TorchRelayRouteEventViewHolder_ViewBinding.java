/*
 * Binds the event holder's root layout by id and sets it back to null on unbind. Once it is null,
 * the holder's null check skips binding.
 */
package com.renvitia.mobileguide.mga.ui.phone.torchrelay.relay.route.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvitia.mobileguide.mga.R;

public class TorchRelayRouteEventViewHolder_ViewBinding implements Unbinder {
    private TorchRelayRouteEventViewHolder target;

    @UiThread
    public TorchRelayRouteEventViewHolder_ViewBinding(TorchRelayRouteEventViewHolder target, View source) {
        this.target = target;
        // Throws if the layout has no view with this id or that view is not a LinearLayout.
        target.mRootView = Utils.findRequiredViewAsType(source, R.id.item_torch_relay_route_event_root_view, "field 'mRootView'", LinearLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        TorchRelayRouteEventViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRootView = null;
    }
}
