package unnamed;

import com.renvitia.mobileguide.mga.ui.phone.torchrelay.home.TorchHomeFragment;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

/**
 * Receives the loaded list as a raw ArrayList and hands it to handleScheduleResult. A value of any
 * other type fails the cast.
 */
public final class TorchHomeScheduleListConsumer implements Consumer {
	private final TorchHomeFragment fragment;

	private TorchHomeScheduleListConsumer(TorchHomeFragment fragment) {
		this.fragment = fragment;
	}

	public static Consumer create(TorchHomeFragment fragment) {
		return new TorchHomeScheduleListConsumer(fragment);
	}

	@Override
	public void accept(Object schedules) {
		TorchHomeFragment.handleScheduleResult(fragment, (ArrayList) schedules);
	}
}
