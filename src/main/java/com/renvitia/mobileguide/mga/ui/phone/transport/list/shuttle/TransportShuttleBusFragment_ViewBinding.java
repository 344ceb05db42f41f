/*
 * Fills the fragment's root view and recycler view fields from the source view once the base
 * binding has run, and clears both in unbind before calling the base unbind, so the fragment keeps
 * no view references after it is unbound.
 */
package com.renvitia.mobileguide.mga.ui.phone.transport.list.shuttle;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.base.BaseFragment_ViewBinding;

/**
 * Transport shuttle bus fragment view binder class
 */
public class TransportShuttleBusFragment_ViewBinding extends BaseFragment_ViewBinding {

    /**
     * Holds the fragment until unbind; null means the bindings are already cleared.
     */
    private TransportShuttleBusFragment target;

    /**
     * @param target    fragment to bind
     * @param source    the view associated with {@code target}
     */
    @UiThread
    public TransportShuttleBusFragment_ViewBinding(TransportShuttleBusFragment target, View source) {
        super(target, source);
        this.target = target;

        target.mRootView = Utils.findRequiredView(source, R.id.transport_shuttle_bus_root_view, "field 'mRootView'");
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.transport_shuttle_bus_recycler, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        TransportShuttleBusFragment target = this.target;
        // Calling unbind a second time fails here, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRootView = null;
        target.mRecyclerView = null;

        super.unbind();
    }
}
