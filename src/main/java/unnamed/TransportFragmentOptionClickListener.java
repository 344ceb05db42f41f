/*
 * Click listener that forwards each click, with its View, to TransportFragment.openDrawer for the
 * fragment captured by create, the plain drawer counterpart of the openMapDrawer listener.
 */
package unnamed;

import android.view.View;

import com.renvitia.mobileguide.mga.ui.phone.transport.TransportFragment;

public final class TransportFragmentOptionClickListener implements View.OnClickListener {
	private final TransportFragment fragment;

	private TransportFragmentOptionClickListener(TransportFragment fragment) {
		this.fragment = fragment;
	}

	public static View.OnClickListener create(TransportFragment fragment) {
		return new TransportFragmentOptionClickListener(fragment);
	}

	@Override public void onClick(View view) {
		TransportFragment.openDrawer(fragment, view);
	}
}
