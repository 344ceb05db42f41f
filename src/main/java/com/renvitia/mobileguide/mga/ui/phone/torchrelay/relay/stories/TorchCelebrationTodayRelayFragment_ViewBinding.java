/*
 * Resolves the fragment's refresh layout, scroll view and RecyclerView by id from the given root
 * view and stores them in its fields, failing if a view is missing or of another type. unbind
 * drops its own reference, nulls those three fields and then runs the base unbind; a second call
 * throws because the reference is already null.
 */
package com.renvitia.mobileguide.mga.ui.phone.torchrelay.relay.stories;

import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.base.BaseFragment_ViewBinding;

public class TorchCelebrationTodayRelayFragment_ViewBinding extends BaseFragment_ViewBinding {
    private TorchCelebrationTodayRelayFragment target;

    @UiThread
    public TorchCelebrationTodayRelayFragment_ViewBinding(TorchCelebrationTodayRelayFragment target, View source) {
        super(target, source);

        this.target = target;

        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.torch_relay_days_stories_refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
        target.mDataView = Utils.findRequiredViewAsType(source, R.id.torch_relay_days_stories_data_view, "field 'mDataView'", NestedScrollView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.stories_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        TorchCelebrationTodayRelayFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        // Because these fields are nulled here, the fragment checks mDataView and mRefreshLayout
        // before using them.
        target.mRefreshLayout = null;
        target.mDataView = null;
        target.mRecyclerView = null;

        super.unbind();
    }
}
