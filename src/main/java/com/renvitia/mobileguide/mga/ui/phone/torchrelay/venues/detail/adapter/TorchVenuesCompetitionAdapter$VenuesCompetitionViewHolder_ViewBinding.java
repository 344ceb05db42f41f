/*
 * Binds the single text field of the competition row holder to its view and nulls it on unbind.
 * Build one per row view before the field is used; unbind may run only once per binding.
 */
package com.renvitia.mobileguide.mga.ui.phone.torchrelay.venues.detail.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvitia.mobileguide.mga.R;

public class TorchVenuesCompetitionAdapter$VenuesCompetitionViewHolder_ViewBinding implements Unbinder {
    private TorchVenuesCompetitionAdapter.VenuesCompetitionViewHolder holder;

    @UiThread
    public TorchVenuesCompetitionAdapter$VenuesCompetitionViewHolder_ViewBinding(TorchVenuesCompetitionAdapter.VenuesCompetitionViewHolder holder, View source) {
        this.holder = holder;

        // Throws at bind time if the row layout lacks this id or the view there is not a TextView.
        holder.mCompetitionText = Utils.findRequiredViewAsType(source, R.id.item_venues_detail_stadium_info_competitions_text, "field 'mCompetitionText'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        TorchVenuesCompetitionAdapter.VenuesCompetitionViewHolder holder = this.holder;
        // A repeat unbind throws because the stored holder is already null.
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.holder = null;

            holder.mCompetitionText = null;
        }
    }
}
