/*
 * Binds the detail fragment's list layout by view id and clears it on unbind, which throws if
 * called a second time.
 */
package com.renvitia.mobileguide.mga.ui.phone.torchrelay.venues.detail;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.base.BaseFragment_ViewBinding;

public class TorchVenuesDetailFragment_ViewBinding extends BaseFragment_ViewBinding {
    private TorchVenuesDetailFragment target;

    @UiThread
    public TorchVenuesDetailFragment_ViewBinding(TorchVenuesDetailFragment target, View source) {
        super(target, source);
        this.target = target;
        // Throws when the layout lacks this id.
        target.mListView = Utils.findRequiredView(source, R.id.torch_venues_detail_list_layout, "field 'mListView'");
    }

    @Override
    public void unbind() {
        TorchVenuesDetailFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        // With mListView null, dispatchVenueData no longer makes the list visible.
        target.mListView = null;
        super.unbind();
    }
}
