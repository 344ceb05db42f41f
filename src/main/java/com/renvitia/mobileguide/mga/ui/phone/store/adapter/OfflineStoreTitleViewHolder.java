/*
 * Renders a section title row of the offline store list, showing an entry's name and description.
 */
package com.renvitia.mobileguide.mga.ui.phone.store.adapter;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.base.BaseViewHolder;
import com.renvitia.mobileguide.mga.ui.phone.store.OfflineStoreData;

class OfflineStoreTitleViewHolder extends BaseViewHolder<OfflineStoreData> {

	@BindView(R.id.item_offline_store_title_name_text)
	TextView mNameText;
	@BindView(R.id.item_offline_store_title_description_text)
	TextView mDescriptionText;

	OfflineStoreTitleViewHolder(ViewGroup parent) {
		super(parent, R.layout.item_offline_store_title);
	}

	@Override
	public void bindViewHolder(OfflineStoreData item, int position) {
		// Null checks let binding skip a text view that unbind has cleared; null or empty strings
		// show as blank, so a reused holder loses the previous item's text.
		if (mNameText != null) {
			final String name = !TextUtils.isEmpty(item.getName()) ? item.getName() : "";
			mNameText.setText(name);
		}

		if (mDescriptionText != null) {
			final String description = !TextUtils.isEmpty(item.getDescription()) ? item.getDescription() : "";
			mDescriptionText.setText(description);
		}
	}
}
