/*
 * Binds the header row's stats view into LiveNowTopViewHolder and clears it on unbind(), which
 * throws if called a second time.
 */
package com.renvitia.mobileguide.mga.ui.phone.cheerup.cheerchallenge;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvitia.mobileguide.mga.R;

public class LiveNowTopViewHolder_ViewBinding implements Unbinder {
    private LiveNowTopViewHolder target;

    @UiThread
    public LiveNowTopViewHolder_ViewBinding(LiveNowTopViewHolder target, View source) {
        this.target = target;

        // A plain lookup with no type cast, because the field is a View. A missing id throws.
        target.mStatsLayout = Utils.findRequiredView(source, R.id.item_live_now_top_stats_layout, "field 'mStatsLayout'");
    }

    @CallSuper
    @Override
    public void unbind() {
        LiveNowTopViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mStatsLayout = null;
    }
}
