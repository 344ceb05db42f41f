package unnamed;

import android.view.View;

import com.renvitia.mobileguide.mga.ui.phone.transport.TransportFragment;

public final class TransportFragmentTertiaryClickListener implements View.OnClickListener {
	private final TransportFragment fragment;

	private TransportFragmentTertiaryClickListener(TransportFragment fragment) {
		this.fragment = fragment;
	}

	public static View.OnClickListener create(TransportFragment fragment) {
		return new TransportFragmentTertiaryClickListener(fragment);
	}

	/**
	 * Calls showMap, while TransportFragmentShowListClickListener calls showList. Each view should
	 * get the listener for the mode it selects.
	 */
	@Override public void onClick(View view) {
		TransportFragment.showMap(fragment, view);
	}
}
