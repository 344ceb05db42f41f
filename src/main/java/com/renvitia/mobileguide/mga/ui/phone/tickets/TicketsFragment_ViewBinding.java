/*
 * Wires TicketsFragment's views and its two click handlers after the base fragment binding runs.
 * Optional views use a plain id lookup and may be null; required ones fail with a field
 * description if absent. unbind reverses this by clearing every field and detaching both click
 * listeners, and only then unbinds the base binding.
 */
package com.renvitia.mobileguide.mga.ui.phone.tickets;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.base.BaseFragment_ViewBinding;
import com.renvitia.mobileguide.mga.ui.common.customview.thumbnailview.ThumbnailView;

public class TicketsFragment_ViewBinding extends BaseFragment_ViewBinding {

	private TicketsFragment target;
	private View customerTelView;
	private View purchaseButton;

	@UiThread
	public TicketsFragment_ViewBinding(final TicketsFragment target, View view) {
		super(target, view);
		this.target = target;

		target.mRootView = view.findViewById(R.id.tickets_root_view);
		target.mThumbnailImage = Utils.findRequiredViewAsType(view, R.id.tickets_thumbnail_image, "field 'mThumbnailImage'", ThumbnailView.class);
		// The customer number view is both a field and a click target, so it is looked up once,
		// cast to TextView and kept so unbind can remove its listener.
		View customerTel = Utils.findRequiredView(view, R.id.tickets_customer_tel_text, "field 'mCustomerTelText' and method 'callCustomerCenter'");
		target.mCustomerTelText = Utils.castView(customerTel, R.id.tickets_customer_tel_text, "field 'mCustomerTelText'", TextView.class);
		customerTelView = customerTel;
		// The debouncing listener drops a click that arrives right after another, so one quick
		// double tap cannot start the dialer or the purchase flow twice.
		customerTel.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.callCustomerCenter();
			}
		});
		target.mOlympicPatternView = view.findViewById(R.id.ticekts_olympic_pattern_view);
		target.mParalympicPatternView = view.findViewById(R.id.ticekts_paralympic_pattern_view);
		View purchase = Utils.findRequiredView(view, R.id.tickets_purchase_tickets_button, "method 'purchaseTickets'");
		purchaseButton = purchase;
		purchase.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.purchaseTickets();
			}
		});
	}

	@Override
	public void unbind() {
		TicketsFragment target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mRootView = null;
		target.mThumbnailImage = null;
		target.mCustomerTelText = null;
		target.mOlympicPatternView = null;
		target.mParalympicPatternView = null;

		// The listeners hold the fragment, so they are detached here; the stored view references
		// make this possible after the fields are cleared.
		customerTelView.setOnClickListener(null);
		customerTelView = null;
		purchaseButton.setOnClickListener(null);
		purchaseButton = null;

		super.unbind();
	}
}
