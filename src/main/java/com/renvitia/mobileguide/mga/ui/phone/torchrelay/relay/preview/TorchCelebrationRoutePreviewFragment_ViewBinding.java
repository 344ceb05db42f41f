/*
 * Binds the route preview list fragment's refresh layout, scroll view and RecyclerView by id after
 * the base binding, and unbind clears them again so the fragment holds no views after teardown.
 */
package com.renvitia.mobileguide.mga.ui.phone.torchrelay.relay.preview;

import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.base.BaseFragment_ViewBinding;

public class TorchCelebrationRoutePreviewFragment_ViewBinding extends BaseFragment_ViewBinding {
    private TorchCelebrationRoutePreviewFragment target;

    @UiThread
    public TorchCelebrationRoutePreviewFragment_ViewBinding(TorchCelebrationRoutePreviewFragment target, View source) {
        super(target, source);

        this.target = target;

        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.torch_relay_route_preview_refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
        target.mDataView = Utils.findRequiredViewAsType(source, R.id.torch_relay_route_preview_data_view, "field 'mDataView'", NestedScrollView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.preview_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        TorchCelebrationRoutePreviewFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRefreshLayout = null;
        target.mDataView = null;
        target.mRecyclerView = null;

        super.unbind();
    }
}
