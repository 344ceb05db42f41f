/*
 * Holder for a zone row that works as one tappable area. Each bind wires the root view's click to
 * the first sponsor in the data, or removes the click when there is no sponsor. onSponsorClick
 * forwards that sponsor to the adapter listener's linkSponsor.
 */
package com.renvitia.mobileguide.mga.ui.phone.partners.holder;

import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.base.BaseViewHolder;
import com.renvitia.mobileguide.mga.ui.phone.partners.PartnersAdapter;
import com.renvitia.mobileguide.mga.ui.phone.partners.PartnersData;

import java.util.ArrayList;

import unnamed.PartnersZoneClickListener;

public class PartnersZoneViewHolder extends BaseViewHolder<PartnersData> {
    @BindView(R.id.item_links_zone_root_view) View mRootView;

    private PartnersAdapter.OnItemClickLister listener;

    public PartnersZoneViewHolder(ViewGroup parent, PartnersAdapter.OnItemClickLister listener) {
        super(parent, R.layout.item_partners_zone);
        this.listener = listener;
    }

    @Override
    public void bindViewHolder(PartnersData data, int sectionIndex) {
        if (mRootView != null) {
            ArrayList<PartnersData.Sponsor> sponsorList = data.getSponsorList();
            // Only the first sponsor counts; any later entries in the list are ignored.
            PartnersData.Sponsor sponsor = (sponsorList == null || sponsorList.isEmpty()) ? null : sponsorList.get(0);
            if (sponsor == null) {
                // Clearing the listener stops a reused view from still opening a sponsor from an
                // earlier bind.
                mRootView.setOnClickListener(null);
            } else {
                mRootView.setOnClickListener(PartnersZoneClickListener.create(this, sponsor));
            }
        }
    }

    /**
     * Unlike the sponsor cell, this does not check group lists: when there is a listener, the
     * sponsor is always linked directly.
     */
    public static void onSponsorClick(PartnersZoneViewHolder holder, PartnersData.Sponsor sponsor, View view) {
        if (holder.listener != null) {
            holder.listener.linkSponsor(sponsor);
        }
    }
}
