/*
 * Assigns the fragment's route RecyclerView from the inflated root view, and clears that reference
 * again on unbind.
 */
package com.renvitia.mobileguide.mga.ui.phone.transport.detail;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.base.BaseFragment_ViewBinding;

public class TransportShuttleDetailFragment_ViewBinding extends BaseFragment_ViewBinding {
    private TransportShuttleDetailFragment target;

    @UiThread
    public TransportShuttleDetailFragment_ViewBinding(TransportShuttleDetailFragment target, View source) {
        super(target, source);

        this.target = target;

        // Throws if the layout has no view with this id or the view is not a RecyclerView, so a
        // layout mismatch shows up at bind time.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_transport_shuttle_detail_route_recycler,
                "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        TransportShuttleDetailFragment target = this.target;
        // target is nulled by the first unbind, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.mRecyclerView = null;

        super.unbind();
    }
}
