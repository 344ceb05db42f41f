/*
 * Shows a list of offline store entries in which each entry reports its own view type (title,
 * normal row or footer). The adapter builds the matching holder for that type and hands it the
 * entry and its position. setList replaces the whole list and refreshes every row.
 */
package com.renvitia.mobileguide.mga.ui.phone.store.adapter;

import android.view.ViewGroup;

import com.renvitia.mobileguide.mga.ui.common.base.BaseAdapter;
import com.renvitia.mobileguide.mga.ui.common.base.BaseViewHolder;
import com.renvitia.mobileguide.mga.ui.phone.store.OfflineStoreData;

import java.util.ArrayList;

import unnamed.OfflineStoreFooterViewHolder;

public class OfflineStoreAdapter extends BaseAdapter<BaseViewHolder<OfflineStoreData>> {

	public static final int VIEW_TYPE_TITLE = 200;
	public static final int VIEW_TYPE_NORMAL = 201;
	public static final int VIEW_TYPE_FOOTER = 202;

	/**
	 * Null until the first non-null list arrives; getItemCount treats null as zero rows.
	 */
	private ArrayList<OfflineStoreData> items;

	@Override
	public BaseViewHolder<OfflineStoreData> onCreateViewHolder(ViewGroup parent, int viewType) {
		BaseViewHolder<OfflineStoreData> viewHolder = null;

		switch (viewType) {
			case VIEW_TYPE_TITLE:
				viewHolder = new OfflineStoreTitleViewHolder(parent);
				break;
			case VIEW_TYPE_NORMAL:
				viewHolder = new OfflineStoreNormalViewHolder(parent);
				break;
			case VIEW_TYPE_FOOTER:
				viewHolder = new OfflineStoreFooterViewHolder(parent);
				break;
		}

		return viewHolder;
	}

	@Override
	public void onBindViewHolder(BaseViewHolder<OfflineStoreData> viewHolder, int position) {
		viewHolder.bindViewHolder(items.get(position), position);
	}

	@Override
	public int getItemCount() {
		return items == null ? 0 : items.size();
	}

	@Override
	public int getItemViewType(int position) {
		// Each entry picks its own layout, so list order alone decides where titles, rows and
		// footer appear.
		return items == null ? super.getItemViewType(position) : items.get(position).getViewType();
	}

	public void setList(ArrayList<OfflineStoreData> listItems) {
		if (items == null) {
			if (listItems != null) {
				// Copies the caller's list, so later changes to it don't reach the adapter until
				// setList is called again.
				items = new ArrayList<>(listItems);
			}
		} else {
			items.clear();
			if (listItems != null) {
				items.addAll(listItems);
			}
		}

		notifyDataSetChanged();
	}
}
