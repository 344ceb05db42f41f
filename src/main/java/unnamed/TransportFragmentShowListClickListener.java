/*
 * Click listener that forwards each click, with its View, to TransportFragment.showList for the
 * captured fragment; it holds no per-view state, so one instance can serve several views.
 */
package unnamed;

import android.view.View;

import com.renvitia.mobileguide.mga.ui.phone.transport.TransportFragment;

public final class TransportFragmentShowListClickListener implements View.OnClickListener {
	private final TransportFragment fragment;

	private TransportFragmentShowListClickListener(TransportFragment fragment) {
		this.fragment = fragment;
	}

	public static View.OnClickListener create(TransportFragment fragment) {
		return new TransportFragmentShowListClickListener(fragment);
	}

	@Override public void onClick(View view) {
		TransportFragment.showList(fragment, view);
	}
}
