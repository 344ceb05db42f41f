/*
 * Holder for the presenting row. On each bind it empties its root layout and adds one inflated
 * cell per presenting item in the data. Each cell gets a short-lived
 * PartnersPresentingCellViewHolder that binds the cell's views, sizes the cell by position and
 * routes thumbnail taps to the listener given at construction. The cell holders are not stored;
 * each stays reachable only through the click listener its binding puts on its cell.
 */
package com.renvitia.mobileguide.mga.ui.phone.partners.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.base.BaseViewHolder;
import com.renvitia.mobileguide.mga.ui.phone.partners.PartnersAdapter;
import com.renvitia.mobileguide.mga.ui.phone.partners.PartnersData;

public class PartnersPresentingViewHolder extends BaseViewHolder<PartnersData> {
    @BindView(R.id.item_partners_presenting_root_layout)
    LinearLayout mRootView;

    /**
     * Shared by every cell created in this row and passed to each cell holder.
     */
    private PartnersAdapter.OnItemClickLister listener;

    public PartnersPresentingViewHolder(ViewGroup parent, PartnersAdapter.OnItemClickLister listener) {
        super(parent, R.layout.item_partners_presenting);
        this.listener = listener;
    }

    @Override
    public void bindViewHolder(PartnersData data, int sectionIndex) {
        if (mRootView == null) {
            // An unbound root leaves the row unchanged.
            return;
        }

        // Clears cells from any earlier bind so a rebind does not stack a second set. A null list
        // after this leaves the row empty.
        mRootView.removeAllViews();

        if (data.getPresentingList() == null) {
            return;
        }

        for (int i = 0; i < data.getPresentingList().size(); ++i) {
            PartnersData.Presenting presenting = data.getPresentingList().get(i);

            View cellView = createCellView();
            PartnersPresentingCellViewHolder cellViewHolder = createCellHolder(cellView, presenting, i);
            cellViewHolder.bindPresenting();
        }
    }

    private View createCellView() {
        // Inflating with mRootView as parent gives the view LinearLayout params, but attaching is
        // left to the explicit addView.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_partners_presenting_cell, mRootView, false);
        mRootView.addView(view);

        return view;
    }

    private PartnersPresentingCellViewHolder createCellHolder(View cellView, PartnersData.Presenting presenting, int index) {
        // Only index 0 is marked first, which makes that cell wrap its content while the rest
        // share the leftover space.
        return new PartnersPresentingCellViewHolder(cellView, presenting, listener, index == 0);
    }
}
