/*
 * Runnable that calls TorchHomeScheduleFragment.showLedSignButtonOnly for the captured fragment,
 * whenever the holder of the runnable executes it.
 */
package unnamed;

import com.renvitia.mobileguide.mga.ui.phone.torchrelay.home.schedule.TorchHomeScheduleFragment;

public final class TorchHomeScheduleHideTask implements Runnable {
	private final TorchHomeScheduleFragment fragment;

	private TorchHomeScheduleHideTask(TorchHomeScheduleFragment fragment) {
		this.fragment = fragment;
	}

	public static Runnable create(TorchHomeScheduleFragment fragment) {
		return new TorchHomeScheduleHideTask(fragment);
	}

	@Override
	public void run() {
		TorchHomeScheduleFragment.showLedSignButtonOnly(fragment);
	}
}
