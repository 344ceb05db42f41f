/*
 * Binds the fragment's RecyclerView from the inflated layout when constructed, and unbind releases
 * it again.
 */
package com.renvitia.mobileguide.mga.ui.phone.torchrelay.relay.about;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.base.BaseFragment_ViewBinding;

public class TorchRelayAboutFragment_ViewBinding extends BaseFragment_ViewBinding {
    private TorchRelayAboutFragment fragment;

    @UiThread
    public TorchRelayAboutFragment_ViewBinding(TorchRelayAboutFragment target, View source) {
        super(target, source);

        this.fragment = target;

        // findRequiredViewAsType throws when the layout has no view with this id or the view is
        // not a RecyclerView.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.torch_relay_about_recycler, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        TorchRelayAboutFragment target = this.fragment;
        if (target == null) {
            // Reached on a second unbind, because the first one nulls the fragment reference.
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.fragment = null;

            target.mRecyclerView = null;

            super.unbind();
        }
    }
}
