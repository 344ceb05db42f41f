/*
 * Feeds a list of strings into rows, one row per entry, each built as a
 * VenueEventNormalItemViewHolder and filled with the string at its position.
 */
package com.renvitia.mobileguide.mga.ui.phone.venues.detail.adapter;

import android.view.ViewGroup;

import com.renvitia.mobileguide.mga.ui.common.base.BaseAdapter;
import com.renvitia.mobileguide.mga.ui.common.base.BaseViewHolder;

import java.util.ArrayList;

public class VenueEventDailogAdapter extends BaseAdapter<BaseViewHolder<String>> {
    private ArrayList<String> items;

    public VenueEventDailogAdapter(ArrayList<String> items) {
        this.items = items;
    }

    @Override
    public BaseViewHolder<String> onCreateViewHolder(ViewGroup parent, int viewType) {
        return new VenueEventNormalItemViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder<String> holder, int position) {
        holder.bindViewHolder(items.get(position), position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can exist and report zero rows before any
        // items are given.
        return items == null ? 0 : items.size();
    }
}
