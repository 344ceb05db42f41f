/*
 * Feeds StatsData rows to a RecyclerView, creating a StatsViewHolder for every view type and
 * binding each row by position. setList replaces the contents in place, so callers must still call
 * notifyDataSetChanged afterwards, as StatsFragment does.
 */
package com.renvitia.mobileguide.mga.ui.phone.cheerup.cheerchallenge;

import android.view.ViewGroup;

import com.renvitia.mobileguide.mga.ui.common.base.BaseAdapter;
import com.renvitia.mobileguide.mga.ui.common.base.BaseViewHolder;

import java.util.ArrayList;

public class StatsAdapter extends BaseAdapter<BaseViewHolder<StatsData>> {
    private final String tag = StatsAdapter.class.getSimpleName();

    private ArrayList<StatsData> items;

    public StatsAdapter() {

    }

    @Override
    public BaseViewHolder<StatsData> onCreateViewHolder(ViewGroup parent, int viewType) {
        return new StatsViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder<StatsData> holder, int position) {
        if (items != null && !items.isEmpty()) {
            StatsData data = getItem(position);
            if (data != null) {
                holder.bindViewHolder(data, position);
            }
        }
    }

    @Override
    public int getItemCount() {
        // A list that was never set, or is empty, reports zero rows.
        if (items != null && !items.isEmpty()) {
            return items.size();
        }
        return 0;
    }

    private StatsData getItem(int position) {
        return items.get(position);
    }

    public void setList(ArrayList<StatsData> items) {
        // The first call copies the given list. Later calls empty and refill that same copy, so
        // the adapter never keeps the caller's list.
        if (this.items == null) {
            this.items = new ArrayList<>(items);
        } else {
            this.items.clear();
            this.items.addAll(items);
        }
    }
}
