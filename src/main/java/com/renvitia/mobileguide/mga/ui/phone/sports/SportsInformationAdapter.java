/*
 * Supplies discipline rows to a RecyclerView, one SportsInformationViewHolder per row, and hands
 * every holder the same click listener. The constructor copies the incoming list, so later changes
 * to the caller's list do not reach the adapter. A null list leaves the field null, and the
 * adapter then reports zero items.
 */
package com.renvitia.mobileguide.mga.ui.phone.sports;

import android.view.ViewGroup;

import com.renvitia.mobileguide.mga.module.database.masterdb.table.DisciplineTable;
import com.renvitia.mobileguide.mga.ui.common.base.BaseAdapter;
import com.renvitia.mobileguide.mga.ui.phone.sports.holder.SportsInformationViewHolder;

import java.util.ArrayList;

public class SportsInformationAdapter extends BaseAdapter<SportsInformationViewHolder> {

    private ArrayList<DisciplineTable> disciplines;

    private ItemClickListener clickListener;

    SportsInformationAdapter(ArrayList<DisciplineTable> disciplines, ItemClickListener clickListener) {
        this.clickListener = clickListener;

        if (disciplines != null) {
            this.disciplines = new ArrayList<>(disciplines);
        }
    }

    @Override
    public SportsInformationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SportsInformationViewHolder(parent, clickListener);
    }

    @Override
    public void onBindViewHolder(SportsInformationViewHolder holder, int position) {
        // RecyclerView binds only positions below getItemCount, so with a null list this is never
        // reached. The row's position is passed to the holder along with the row.
        holder.bindViewHolder(disciplines.get(position), position);
    }

    @Override
    public int getItemCount() {
        return disciplines == null ? 0 : disciplines.size();
    }

    /**
     * Implemented by the hosting screen, which receives the discipline code of the item that was
     * tapped.
     */
    public interface ItemClickListener {
        void onItemClick(String disciplineCode);
    }
}
