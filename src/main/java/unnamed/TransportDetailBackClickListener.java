/*
 * Turns a click into a call to the transport detail fragment's static onBackButtonClicked, passing
 * the fragment captured at creation and the clicked view.
 */
package unnamed;

import android.view.View;

import com.renvitia.mobileguide.mga.ui.phone.transport.detail.TransportDetailFragment;

public final class TransportDetailBackClickListener implements View.OnClickListener {
	/**
	 * Set once in the constructor, so this listener keeps the fragment referenced for as long as
	 * it is itself held.
	 */
	private final TransportDetailFragment fragment;

	private TransportDetailBackClickListener(TransportDetailFragment fragment) {
		this.fragment = fragment;
	}

	/**
	 * The constructor is private, so this factory is the only way to build one, and each call
	 * returns a new listener.
	 */
	public static View.OnClickListener create(TransportDetailFragment fragment) {
		return new TransportDetailBackClickListener(fragment);
	}

	/**
	 * Calls onBackButtonClicked, unlike TransportDetailCloseClickListener, which calls onCloseButtonClicked.
	 * Keep each on its matching view.
	 */
	@Override public void onClick(View view) {
		TransportDetailFragment.onBackButtonClicked(fragment, view);
	}
}
