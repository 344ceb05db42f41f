/*
 * Lists transport stops for a venue as rows with a station name and an icon, handing the tapped
 * TransportTable to the ItemClickListener given at construction. One adapter-wide flag picks
 * icon_busterminal or icon_parknride for every row. Changing that flag rebinds all rows.
 */
package com.renvitia.mobileguide.mga.ui.phone.venues.detail.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.module.database.masterdb.table.TransportTable;
import com.renvitia.mobileguide.mga.ui.common.base.BaseAdapter;
import com.renvitia.mobileguide.mga.ui.common.base.BaseViewHolder;
import com.renvitia.mobileguide.mga.ui.phone.transport.TransportHelper;

import java.util.ArrayList;

public class VenuesLocationAdapter extends BaseAdapter<VenuesLocationAdapter.VenuesLocationViewHolder> {

	public interface ItemClickListener {
		void onItemClick(TransportTable data);
	}

	/**
	 * Shared by every row, so one setting covers the whole list.
	 */
	private boolean isShuttleBus;
	private ArrayList<TransportTable> transports;
	/**
	 * May be null, in which case taps reach no one.
	 */
	private ItemClickListener listener;

	public VenuesLocationAdapter(ItemClickListener listener) {
		this.listener = listener;
	}

	public class VenuesLocationViewHolder extends BaseViewHolder {

		@BindView(R.id.item_venues_detail_location_item_layout)
		View mItemView;

		@BindView(R.id.item_venues_detail_location_icon_image)
		View mIconImage;

		@BindView(R.id.item_venues_detail_location_text)
		TextView mTitleText;

		VenuesLocationViewHolder(ViewGroup parent) {
			super(parent, R.layout.item_venues_detail_location);
		}

		@Override
		public void bindViewHolder(Object data, int position) {
			bindTransport((TransportTable) data, position);
		}

		public void bindTransport(TransportTable data, int position) {
			if (mItemView != null) {
				// Each bind clears the selected state and replaces the click listener, so the row
				// reacts only for the item it now shows.
				mItemView.setSelected(false);
				mItemView.setOnClickListener(v -> onTransportClick(data, v));
			}

			if(mIconImage != null){
				int res = isShuttleBus ? R.drawable.icon_busterminal : R.drawable.icon_parknride;
				mIconImage.setBackgroundResource(res);
			}
			if (mTitleText != null) {
				String stationName = TransportHelper.INSTANCE.getStationName(data);
				mTitleText.setText(stationName);
			}
		}

		public void onTransportClick(TransportTable data, View view) {
			if (listener != null) {
				listener.onItemClick(data);
			}
		}
	}

	@Override
	public VenuesLocationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return new VenuesLocationViewHolder(parent);
	}

	@Override
	public void onBindViewHolder(VenuesLocationViewHolder holder, int position) {
		holder.bindTransport(transports.get(position), position);
	}

	@Override
	public int getItemCount() {
		return transports == null ? 0 : transports.size();
	}

	public void setList(ArrayList<TransportTable> list){
		// A null list is ignored and the previous rows stay; otherwise the list is copied on first
		// use or refilled in place. No change notification is sent from here.
		if(list != null){
			if(transports == null){
				transports = new ArrayList<>(list);
			} else {
				transports.clear();
				transports.addAll(list);
			}
		}
	}

	public void setIsTypeShuttleBus(boolean isShuttleBus){
		this.isShuttleBus = isShuttleBus;
		// Notifies so existing rows are bound again and pick up the other icon.
		notifyDataSetChanged();
	}
}
