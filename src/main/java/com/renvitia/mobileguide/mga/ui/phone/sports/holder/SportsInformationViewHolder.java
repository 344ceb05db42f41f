/*
 * Shows one discipline as a list row: bindViewHolder fills the icon and name from a
 * DisciplineTable and sets a row click listener built from this holder and that discipline. The
 * listener given to the constructor receives only the discipline code, through notifyItemClick,
 * and stays fixed for the life of the holder.
 */
package com.renvitia.mobileguide.mga.ui.phone.sports.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.module.database.masterdb.table.DisciplineTable;
import com.renvitia.mobileguide.mga.ui.common.base.BaseViewHolder;
import com.renvitia.mobileguide.mga.ui.common.customview.DisciplineIconView;
import com.renvitia.mobileguide.mga.ui.phone.sports.SportsInformationAdapter;
import com.renvitia.mobileguide.mga.utils.DisciplineHelper;

import unnamed.SportsInformationItemClickListener;

public class SportsInformationViewHolder extends BaseViewHolder<DisciplineTable> {

    @BindView(R.id.item_sports_information_root_view) View mItemView;
    @BindView(R.id.item_sports_information_discipline_icon) DisciplineIconView mDisciplineIcon;
    @BindView(R.id.item_sports_information_name_text) TextView mNameText;

    /**
     * May be null, and notifyItemClick then drops the click.
     */
    private SportsInformationAdapter.ItemClickListener itemClickListener;

    public SportsInformationViewHolder(ViewGroup parent, SportsInformationAdapter.ItemClickListener listener) {
        super(parent, R.layout.item_sports_information);
        itemClickListener = listener;
    }

    @Override
    public void bindViewHolder(DisciplineTable discipline, int position) {

        // The click listener is rebuilt on every bind, so a recycled holder reports the discipline
        // it shows now rather than one bound earlier.
        if (mItemView != null) {
            mItemView.setOnClickListener(SportsInformationItemClickListener.create(this, discipline));
        }

        if (mDisciplineIcon != null) {
            mDisciplineIcon.setDisciplineCode(discipline.disciplineCode);
            mDisciplineIcon.setPictogramType(0);
        }

        if (mNameText != null) {
            mNameText.setText(DisciplineHelper.INSTANCE.getDisciplineDesc(discipline));
        }

    }

    /**
     * Static, so the holder is passed in explicitly. Does nothing when either the listener or the
     * discipline is null.
     */
    public static void notifyItemClick(SportsInformationViewHolder holder, DisciplineTable discipline, View view) {
        if (holder.itemClickListener != null && discipline != null) {
            holder.itemClickListener.onItemClick(discipline.disciplineCode);
        }
    }

}
