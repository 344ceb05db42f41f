/*
 * Fills the live-now fragment's refresh layout, list and empty view from its inflated view, on top
 * of the fields bound by BaseFragment_ViewBinding. The constructor calls super first. unbind()
 * clears this class's fields before calling super.unbind(), so the base binding is set up first
 * and torn down last.
 */
package com.renvitia.mobileguide.mga.ui.phone.cheerup.cheerchallenge;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.base.BaseFragment_ViewBinding;

public class LiveNowFragment_ViewBinding extends BaseFragment_ViewBinding {
    private LiveNowFragment target;

    @UiThread
    public LiveNowFragment_ViewBinding(LiveNowFragment target, View source) {
        super(target, source);
        this.target = target;

        // Each id must exist in the layout with the field's type, or construction throws.
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.cheer_challenge_live_now_refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.cheer_challenge_live_now_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
        target.mListEmptyView = Utils.findRequiredViewAsType(source, R.id.cheer_challenge_live_now_emptyview, "field 'mListEmptyView'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        LiveNowFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRefreshLayout = null;
        target.mRecyclerView = null;
        target.mListEmptyView = null;

        super.unbind();
    }
}
