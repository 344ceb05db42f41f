/*
 * Relays each scroll change reported by a ViewTreeObserver to TorchHomeFragment.onScrollChanged
 * for the captured fragment. The callback carries no position, so the fragment must read the
 * scroll state itself.
 */
package unnamed;

import android.view.ViewTreeObserver;

import com.renvitia.mobileguide.mga.ui.phone.torchrelay.home.TorchHomeFragment;

public final class TorchHomeScrollChangedListener implements ViewTreeObserver.OnScrollChangedListener {
	private final TorchHomeFragment fragment;

	private TorchHomeScrollChangedListener(TorchHomeFragment fragment) {
		this.fragment = fragment;
	}

	public static ViewTreeObserver.OnScrollChangedListener create(TorchHomeFragment fragment) {
		return new TorchHomeScrollChangedListener(fragment);
	}

	@Override
	public void onScrollChanged() {
		TorchHomeFragment.onScrollChanged(fragment);
	}
}
