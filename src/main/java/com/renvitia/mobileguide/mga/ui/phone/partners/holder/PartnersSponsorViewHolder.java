/*
 * Holder for a sponsor row of four cells that are built once in the constructor and reused by
 * every bind. Each bind aligns and pads the row according to how many sponsors it has. It then
 * passes sponsor i to cell i, and null to cells past the end of the list so those cells hide
 * themselves. Padding for short rows is derived from the screen width and the first sponsor's
 * size.
 */
package com.renvitia.mobileguide.mga.ui.phone.partners.holder;

import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.base.BaseViewHolder;
import com.renvitia.mobileguide.mga.ui.phone.partners.PartnersAdapter;
import com.renvitia.mobileguide.mga.ui.phone.partners.PartnersData;
import com.renvitia.mobileguide.mga.utils.DeviceUtils;

import java.util.ArrayList;

public class PartnersSponsorViewHolder extends BaseViewHolder<PartnersData> {
    @BindView(R.id.item_links_sponsor_root_layout)
    LinearLayout mRootView;

    private final String tag = PartnersSponsorViewHolder.class.getSimpleName();

    private PartnersAdapter.OnItemClickLister listener;
    /**
     * Always four holders, created in the constructor; their cell views stay inside mRootView for
     * the life of this holder.
     */
    private PartnersSponsorCellViewHolder[] cellHolders;

    public PartnersSponsorViewHolder(ViewGroup parent, PartnersAdapter.OnItemClickLister listener) {
        super(parent, R.layout.item_partners_sponsor);
        this.listener = listener;
        // Runs after super, so mRootView is already bound when the cells are inflated into it.
        this.cellHolders = createCellHolders();
    }

    @Override
    public void bindViewHolder(PartnersData data, int sectionIndex) {
        ArrayList<PartnersData.Sponsor> sponsorList = data.getSponsorList();
        if (sponsorList == null || sponsorList.isEmpty()) {
            // A null or empty list returns before anything changes, so the row keeps whatever the
            // previous bind set.
            return;
        }

        // A full row of four is centred and gets only bottom padding. Shorter rows start at the
        // left edge, offset on both sides by calculatePadding.
        if(sponsorList.size() == 4) {
            mRootView.setGravity(Gravity.CENTER);
            mRootView.setPadding(0, 0, 0, data.getBottomMargin());
        } else {
            int padding = calculatePadding(sponsorList.get(0));
            mRootView.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
            mRootView.setPadding(padding, 0, padding, data.getBottomMargin());
        }

        for (int i = 0; i < cellHolders.length; ++i) {
            // Example with two sponsors: cells 0 and 1 are bound, and cells 2 and 3 get null and
            // become GONE. Sponsors after the fourth are not shown.
            PartnersData.Sponsor sponsor = sponsorList.size() > i ? sponsorList.get(i) : null;
            cellHolders[i].bindSponsor(sponsor);
        }
    }

    private PartnersSponsorCellViewHolder[] createCellHolders() {
        // The row's capacity; calculatePadding and the four-sponsor check in bindViewHolder use
        // the same count.
        final int count = 4;

        PartnersSponsorCellViewHolder[] holders = new PartnersSponsorCellViewHolder[count];

        @LayoutRes int cellViewId = R.layout.item_links_sponsor_cell;

        for (int i = 0; i < count; ++i) {
            View cellView = LayoutInflater.from(mRootView.getContext()).inflate(cellViewId, mRootView, false);
            holders[i] = new PartnersSponsorCellViewHolder(cellView, listener);
            mRootView.addView(cellView);
        }

        return holders;
    }

    /**
     * Centres an imagined row of four cells the size of this sponsor. With a 1080 px screen, width
     * 200 and margins of 20 and 20, each cell takes 240 and four take 960. That leaves 120, so
     * each side gets 60.
     */
    private int calculatePadding(@NonNull PartnersData.Sponsor sponsor) {
        int availableWidth = DeviceUtils.getWidthPx();
        int cellWidthWithMargin = sponsor.getWidth() + sponsor.getLeftMargin() + sponsor.getRightMargin();
        int totalMarginWidth = availableWidth - (cellWidthWithMargin * 4);
        return totalMarginWidth / 2;
    }
}
