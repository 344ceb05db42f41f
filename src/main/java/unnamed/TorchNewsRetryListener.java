package unnamed;

import com.renvitia.mobileguide.mga.ui.common.base.BaseFragment;
import com.renvitia.mobileguide.mga.ui.phone.torchrelay.news.TorchNewsImageVideoFragment;

/**
 * Invoked when a retry is requested through BaseFragment's listener. It reruns the load via
 * onRetryRequest for the captured fragment.
 */
public final class TorchNewsRetryListener implements BaseFragment.RetryRequestListener {
	private final TorchNewsImageVideoFragment fragment;

	private TorchNewsRetryListener(TorchNewsImageVideoFragment fragment) {
		this.fragment = fragment;
	}

	public static BaseFragment.RetryRequestListener create(TorchNewsImageVideoFragment fragment) {
		return new TorchNewsRetryListener(fragment);
	}

	@Override
	public void onRequestRetry() {
		TorchNewsImageVideoFragment.onRetryRequest(fragment);
	}
}
