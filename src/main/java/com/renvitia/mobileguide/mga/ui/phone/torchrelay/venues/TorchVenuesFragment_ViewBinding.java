/*
 * Binds the venue list fragment's recycler and list layout by view id and clears them again on
 * unbind; unbind may run only once and throws on a second call.
 */
package com.renvitia.mobileguide.mga.ui.phone.torchrelay.venues;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.base.BaseFragment_ViewBinding;

public class TorchVenuesFragment_ViewBinding extends BaseFragment_ViewBinding {
    private TorchVenuesFragment target;

    @UiThread
    public TorchVenuesFragment_ViewBinding(TorchVenuesFragment target, View source) {
        super(target, source);
        this.target = target;
        // The findRequiredView variants throw when the id is missing from source, naming the field
        // in the message.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.game_venues_recycler, "field 'mRecyclerView'", RecyclerView.class);
        target.mListLayout = Utils.findRequiredView(source, R.id.game_venues_list_layout, "field 'mListLayout'");
    }

    @Override
    public void unbind() {
        TorchVenuesFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        // Nulling the fields is what lets updateVenueList skip its work after the view is gone.
        target.mRecyclerView = null;
        target.mListLayout = null;
        super.unbind();
    }
}
