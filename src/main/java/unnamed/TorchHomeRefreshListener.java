/*
 * Connects a SwipeRefreshLayout pull-to-refresh gesture to TorchHomeFragment.reloadData for the
 * fragment captured by create. The gesture carries no data of its own.
 */
package unnamed;

import android.support.v4.widget.SwipeRefreshLayout;

import com.renvitia.mobileguide.mga.ui.phone.torchrelay.home.TorchHomeFragment;

public final class TorchHomeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
	private final TorchHomeFragment fragment;

	private TorchHomeRefreshListener(TorchHomeFragment fragment) {
		this.fragment = fragment;
	}

	public static SwipeRefreshLayout.OnRefreshListener create(TorchHomeFragment fragment) {
		return new TorchHomeRefreshListener(fragment);
	}

	@Override
	public void onRefresh() {
		TorchHomeFragment.reloadData(fragment);
	}
}
