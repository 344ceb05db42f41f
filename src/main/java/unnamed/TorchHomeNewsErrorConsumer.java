package unnamed;

import com.renvitia.mobileguide.mga.ui.phone.torchrelay.home.TorchHomeFragment;

import io.reactivex.functions.Consumer;

/**
 * Error half of the news subscription. The emitted Throwable goes to onScheduleError for the
 * captured fragment.
 */
public final class TorchHomeNewsErrorConsumer implements Consumer {
	private final TorchHomeFragment fragment;

	private TorchHomeNewsErrorConsumer(TorchHomeFragment fragment) {
		this.fragment = fragment;
	}

	public static Consumer create(TorchHomeFragment fragment) {
		return new TorchHomeNewsErrorConsumer(fragment);
	}

	@Override
	public void accept(Object error) throws Exception {
		TorchHomeFragment.onScheduleError(fragment, (Throwable) error);
	}
}
