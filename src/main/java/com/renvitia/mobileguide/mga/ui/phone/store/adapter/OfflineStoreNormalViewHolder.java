/*
 * Renders one store row whose name header expands to show address and phone number. The expanded
 * flag lives on the OfflineStoreData item, so bindViewHolder restores it when a recycled holder is
 * rebound. toggleExpanded flips that flag and updates the same two views in place without a
 * rebind.
 */
package com.renvitia.mobileguide.mga.ui.phone.store.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.base.BaseViewHolder;
import com.renvitia.mobileguide.mga.ui.phone.store.OfflineStoreData;

import unnamed.OfflineStoreItemClickListener;

public class OfflineStoreNormalViewHolder extends BaseViewHolder<OfflineStoreData> {

	@BindView(R.id.item_offline_store_normal_name_layout)
	View mNameLayout;
	@BindView(R.id.item_offline_store_normal_name_text)
	TextView mNameText;
	@BindView(R.id.item_offline_store_normal_detail_layout)
	View mExpandLayout;
	@BindView(R.id.item_offline_store_normal_address_layout)
	View mAddressLayout;
	@BindView(R.id.item_offline_store_normal_address_text)
	TextView mAddressText;
	@BindView(R.id.item_offline_store_normal_tel_number_layout)
	View mTelNumberLayout;
	@BindView(R.id.item_offline_store_normal_tel_number_text)
	TextView mTelNumberText;

	OfflineStoreNormalViewHolder(ViewGroup parent) {
		super(parent, R.layout.item_offline_store_normal);
	}

	@Override
	public void bindViewHolder(OfflineStoreData item, int position) {
		// Null or empty values become "", so a recycled holder never keeps text from a previous
		// item.
		final String telNumber = !TextUtils.isEmpty(item.getTelNumber()) ? item.getTelNumber() : "";
		final boolean isExpanded = item.isExpanded();

		if (mNameLayout != null) {
			// The header's selected state tracks expansion, matching what toggleExpanded sets.
			mNameLayout.setSelected(isExpanded);
			// A fresh listener, tied to this holder and the current item, is attached on each
			// bind, so clicks act on whichever entry is bound now.
			mNameLayout.setOnClickListener(OfflineStoreItemClickListener.create(this, item));
		}

		if (mExpandLayout != null) {
			mExpandLayout.setVisibility(isExpanded ? View.VISIBLE : View.GONE);
		}

		if (mNameText != null) {
			final String name = !TextUtils.isEmpty(item.getName()) ? item.getName() : "";
			mNameText.setText(name);
		}

		if (mAddressText != null) {
			final String address = !TextUtils.isEmpty(item.getAddress()) ? item.getAddress() : "";
			mAddressText.setText(address);
		}

		if (mTelNumberText != null) {
			mTelNumberText.setText(telNumber);
		}
	}

	public static void toggleExpanded(OfflineStoreNormalViewHolder viewHolder, OfflineStoreData item, View view) {
		// The flipped flag is written back to the item first, so a later rebind shows the same
		// state; e.g. tapping a collapsed row makes it expanded and selected, with its details
		// visible.
		final boolean isExpanded = !item.isExpanded();
		item.setIsExpanded(isExpanded);

		viewHolder.mNameLayout.setSelected(isExpanded);

		if (viewHolder.mExpandLayout != null) {
			viewHolder.mExpandLayout.setVisibility(isExpanded ? View.VISIBLE : View.GONE);
		}
	}

}
