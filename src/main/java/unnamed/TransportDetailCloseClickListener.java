package unnamed;

import android.view.View;

import com.renvitia.mobileguide.mga.ui.phone.transport.detail.TransportDetailFragment;

public final class TransportDetailCloseClickListener implements View.OnClickListener {
	private final TransportDetailFragment fragment;

	private TransportDetailCloseClickListener(TransportDetailFragment fragment) {
		this.fragment = fragment;
	}

	public static View.OnClickListener create(TransportDetailFragment fragment) {
		return new TransportDetailCloseClickListener(fragment);
	}

	/**
	 * Bound to the close action. TransportDetailBackClickListener handles back and
	 * TransportDetailOptionClickListener handles refresh, so wire each one to its own view.
	 */
	@Override public void onClick(View view) {
		TransportDetailFragment.onCloseButtonClicked(fragment, view);
	}
}
