package unnamed;

import com.renvitia.mobileguide.mga.ui.phone.torchrelay.home.TorchHomeFragment;

import io.reactivex.functions.Consumer;

/**
 * Error half of the news subscription. The emitted Throwable goes to onScheduleError for the
 * captured fragment.
 */
public final class TorchHomeScheduleErrorConsumer implements Consumer {
	private final TorchHomeFragment fragment;

	private TorchHomeScheduleErrorConsumer(TorchHomeFragment fragment) {
		this.fragment = fragment;
	}

	public static Consumer create(TorchHomeFragment fragment) {
		return new TorchHomeScheduleErrorConsumer(fragment);
	}

	@Override
	public void accept(Object error) throws Exception {
		TorchHomeFragment.onScheduleError(fragment, (Throwable) error);
	}
}
