/*
 * Looks up the seven views of a store row by id and assigns them to the holder's fields. On unbind
 * it clears all seven fields and refuses to run a second time.
 */
package com.renvitia.mobileguide.mga.ui.phone.store.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvitia.mobileguide.mga.R;

public class OfflineStoreNormalViewHolder_ViewBinding implements Unbinder {

	private OfflineStoreNormalViewHolder target;

	@UiThread
	public OfflineStoreNormalViewHolder_ViewBinding(OfflineStoreNormalViewHolder target, View view) {
		this.target = target;

		// Each lookup fails with the quoted field description if the id is missing from the
		// layout; the typed variants also check that the view is a TextView.
		target.mNameLayout = Utils.findRequiredView(view, R.id.item_offline_store_normal_name_layout, "field 'mNameLayout'");
		target.mNameText = Utils.findRequiredViewAsType(view, R.id.item_offline_store_normal_name_text, "field 'mNameText'", TextView.class);
		target.mExpandLayout = Utils.findRequiredView(view, R.id.item_offline_store_normal_detail_layout, "field 'mExpandLayout'");
		target.mAddressLayout = Utils.findRequiredView(view, R.id.item_offline_store_normal_address_layout, "field 'mAddressLayout'");
		target.mAddressText = Utils.findRequiredViewAsType(view, R.id.item_offline_store_normal_address_text, "field 'mAddressText'", TextView.class);
		target.mTelNumberLayout = Utils.findRequiredView(view, R.id.item_offline_store_normal_tel_number_layout, "field 'mTelNumberLayout'");
		target.mTelNumberText = Utils.findRequiredViewAsType(view, R.id.item_offline_store_normal_tel_number_text, "field 'mTelNumberText'", TextView.class);
	}

	@CallSuper
	@Override
	public void unbind() {
		OfflineStoreNormalViewHolder target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// Nulling target before clearing fields makes any later unbind throw instead of clearing
		// twice.
		this.target = null;

		// Dropping these references lets the row's views be released while the holder object
		// itself lives on.
		target.mNameLayout = null;
		target.mNameText = null;
		target.mExpandLayout = null;
		target.mAddressLayout = null;
		target.mAddressText = null;
		target.mTelNumberLayout = null;
		target.mTelNumberText = null;
	}
}
