/*
 * Feeds a partners screen from a list of PartnersData rows. Each row's getViewType value picks
 * which holder class is created. Zone, sponsor and presenting holders also get the click listener,
 * so taps in those rows reach the screen through showSponsorDetail, linkGroupSponsor or
 * linkSponsor. The list is kept by reference rather than copied. Changes the owner makes to it
 * show after the adapter is told to refresh.
 */
package com.renvitia.mobileguide.mga.ui.phone.partners;

import android.view.ViewGroup;

import com.renvitia.mobileguide.mga.ui.common.base.BaseAdapter;
import com.renvitia.mobileguide.mga.ui.common.base.BaseViewHolder;
import com.renvitia.mobileguide.mga.ui.phone.partners.holder.PartnersBigTitleViewHolder;
import com.renvitia.mobileguide.mga.ui.phone.partners.holder.PartnersContentViewHolder;
import com.renvitia.mobileguide.mga.ui.phone.partners.holder.PartnersFooterViewHolder;
import com.renvitia.mobileguide.mga.ui.phone.partners.holder.PartnersPresentingViewHolder;
import com.renvitia.mobileguide.mga.ui.phone.partners.holder.PartnersSponsorViewHolder;
import com.renvitia.mobileguide.mga.ui.phone.partners.holder.PartnersTitleViewHolder;
import com.renvitia.mobileguide.mga.ui.phone.partners.holder.PartnersZoneViewHolder;

import java.util.ArrayList;

public class PartnersAdapter extends BaseAdapter<BaseViewHolder<PartnersData>> {

    private OnItemClickLister listener;

    private ArrayList<PartnersData> items;

    PartnersAdapter(ArrayList<PartnersData> items, OnItemClickLister listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public BaseViewHolder<PartnersData> onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder<PartnersData> viewHolder = null;
        // The codes match those set by the PartnersData constructors, for example 205 for a
        // presenting row and 203 for a sponsor zone. Any other code returns a null holder.
        switch (viewType) {
            case 200:
                viewHolder = new PartnersBigTitleViewHolder(parent);
                break;

            case 201:
                viewHolder = new PartnersTitleViewHolder(parent);
                break;

            case 202:
                viewHolder = new PartnersContentViewHolder(parent);
                break;

            case 203:
                viewHolder = new PartnersZoneViewHolder(parent, listener);
                break;

            case 204:
                viewHolder = new PartnersSponsorViewHolder(parent, listener);
                break;

            case 205:
                viewHolder = new PartnersPresentingViewHolder(parent, listener);
                break;

            case 206:
                viewHolder = new PartnersFooterViewHolder(parent);
                break;

            default:
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder<PartnersData> holder, int position) {
        holder.bindViewHolder(items.get(position), position);
    }

    @Override
    public int getItemCount() {
        return (items == null) ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // When items is null getItemCount is 0, so this fallback is reached only if the framework
        // asks anyway.
        return (items == null) ? super.getItemViewType(position) : items.get(position).getViewType();
    }


    /**
     * Implemented by the screen that owns the adapter; holders call it with the partner or
     * sponsors behind the tapped item.
     */
    public interface OnItemClickLister {
        void showSponsorDetail(PartnersData.Presenting presenting);

        void linkGroupSponsor(ArrayList<PartnersData.Sponsor> groupSponsors);

        void linkSponsor(PartnersData.Sponsor sponsor);
    }

}
