/*
 * Runnable that calls TorchHomeScheduleFragment.hideCyberButtonThenLive for the captured fragment,
 * whenever the holder of the runnable executes it.
 */
package unnamed;

import com.renvitia.mobileguide.mga.ui.phone.torchrelay.home.schedule.TorchHomeScheduleFragment;

public final class TorchHomeScheduleLoadTask implements Runnable {
	private final TorchHomeScheduleFragment fragment;

	private TorchHomeScheduleLoadTask(TorchHomeScheduleFragment fragment) {
		this.fragment = fragment;
	}

	public static Runnable create(TorchHomeScheduleFragment fragment) {
		return new TorchHomeScheduleLoadTask(fragment);
	}

	@Override
	public void run() {
		TorchHomeScheduleFragment.hideCyberButtonThenLive(fragment);
	}
}
