/*
 * Generated binding that sets PartnersFragment.mRecyclerView from the view with id
 * torch_links_recycler, failing if that view is missing or has the wrong type. unbind clears the
 * field once; a second call throws.
 */
package com.renvitia.mobileguide.mga.ui.phone.partners;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.base.BaseFragment_ViewBinding;

public class PartnersFragment_ViewBinding extends BaseFragment_ViewBinding {

    private PartnersFragment target;


    @UiThread
    public PartnersFragment_ViewBinding(PartnersFragment target, View source) {
        super(target, source);
        this.target = target;
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.torch_links_recycler, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        PartnersFragment target = this.target;

        if (target == null) {
            // Guards against unbinding twice.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mRecyclerView = null;

        // The superclass unbind runs after this class clears its own field.
        super.unbind();
    }
}
