/*
 * Wires the stadium info fragment's six view fields to views under the source view, on top of the
 * base fragment's binding, and undoes both on unbind. The super constructor runs first, so base
 * fields are bound before this class's own. unbind clears this class's fields and then hands off
 * to the base unbind.
 */
package com.renvitia.mobileguide.mga.ui.phone.torchrelay.venues.detail;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.base.BaseFragment_ViewBinding;

public class TorchVenuesStadiumInfoFragment_ViewBinding extends BaseFragment_ViewBinding {
    private TorchVenuesStadiumInfoFragment fragment;

    @UiThread
    public TorchVenuesStadiumInfoFragment_ViewBinding(TorchVenuesStadiumInfoFragment fragment, View source) {
        super(fragment, source);
        this.fragment = fragment;

        // Every lookup is required and typed: an absent id, or a view of another class, throws
        // here when the fragment's layout is bound.
        fragment.mCapacityLayout = Utils.findRequiredViewAsType(source, R.id.venues_detail_stadium_info_capacity_layout, "field 'mCapacityLayout'", LinearLayout.class);
        fragment.mCapacityViewLayout = Utils.findRequiredViewAsType(source, R.id.venues_detail_stadium_info_capacity_view_layout, "field 'mCapacityViewLayout'", FrameLayout.class);
        fragment.mFacilitiesLayout = Utils.findRequiredViewAsType(source, R.id.venues_detail_stadium_info_facilities_layout, "field 'mFacilitiesLayout'", LinearLayout.class);
        fragment.mFacilitiesTableLayout = Utils.findRequiredViewAsType(source, R.id.venues_detail_stadium_info_facilities_table_layout, "field 'mFacilitiesTableLayout'", LinearLayout.class);
        fragment.mCompetitionsLayout = Utils.findRequiredViewAsType(source, R.id.venues_detail_stadium_info_competitions_layout, "field 'mCompetitionsLayout'", LinearLayout.class);
        fragment.mCompetitionsRecycler = Utils.findRequiredViewAsType(source, R.id.venues_detail_stadium_info_competitions_recycler, "field 'mCompetitionsRecycler'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        TorchVenuesStadiumInfoFragment fragment = this.fragment;
        // Unbinding twice throws, since the first call nulls the stored fragment.
        if (fragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.fragment = null;

            fragment.mCapacityLayout = null;
            fragment.mCapacityViewLayout = null;
            fragment.mFacilitiesLayout = null;
            fragment.mFacilitiesTableLayout = null;
            fragment.mCompetitionsLayout = null;
            fragment.mCompetitionsRecycler = null;

            // Runs last so that this class's fields are released before the base binding is torn
            // down; skipping it would leave the base fields set.
            super.unbind();
        }
    }
}
