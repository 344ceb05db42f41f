/*
 * Binds OfflineStoreFragment's RecyclerView field on top of the base fragment's bindings, and
 * clears it on unbind. unbind clears this field before the base bindings and throws if called
 * twice.
 */
package com.renvitia.mobileguide.mga.ui.phone.store;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.base.BaseFragment_ViewBinding;

public class OfflineStoreFragment_ViewBinding extends BaseFragment_ViewBinding {
    private OfflineStoreFragment target;

    @UiThread
    public OfflineStoreFragment_ViewBinding(OfflineStoreFragment target, View source) {
        super(target, source);
        this.target = target;

        // Fails at bind time if the layout lacks this id or the view is not a RecyclerView.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.offline_store_recycler, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        OfflineStoreFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        super.unbind();
    }
}
