/*
 * Assigns the title row's name and description text views from the inflated layout and clears them
 * again on unbind.
 */
package com.renvitia.mobileguide.mga.ui.phone.store.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvitia.mobileguide.mga.R;

public class OfflineStoreTitleViewHolder_ViewBinding implements Unbinder {

	private OfflineStoreTitleViewHolder target;

	@UiThread
	public OfflineStoreTitleViewHolder_ViewBinding(OfflineStoreTitleViewHolder target, View view) {
		this.target = target;

		// A missing id, or a view that is not a TextView, makes the lookup fail with this field
		// description.
		target.mNameText = Utils.findRequiredViewAsType(view, R.id.item_offline_store_title_name_text, "field 'mNameText'", TextView.class);
		target.mDescriptionText = Utils.findRequiredViewAsType(view, R.id.item_offline_store_title_description_text, "field 'mDescriptionText'", TextView.class);
	}

	@CallSuper
	@Override
	public void unbind() {
		OfflineStoreTitleViewHolder target = this.target;
		// Once target is nulled, calling unbind again throws rather than silently repeating.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mNameText = null;
		target.mDescriptionText = null;
	}
}
