/*
 * Runnable that calls TorchHomeScheduleFragment.hideLiveButton for the captured fragment, whenever
 * the holder of the runnable executes it.
 */
package unnamed;

import com.renvitia.mobileguide.mga.ui.phone.torchrelay.home.schedule.TorchHomeScheduleFragment;

public final class TorchHomeScheduleSyncTask implements Runnable {
	private final TorchHomeScheduleFragment fragment;

	private TorchHomeScheduleSyncTask(TorchHomeScheduleFragment fragment) {
		this.fragment = fragment;
	}

	public static Runnable create(TorchHomeScheduleFragment fragment) {
		return new TorchHomeScheduleSyncTask(fragment);
	}

	@Override
	public void run() {
		TorchHomeScheduleFragment.hideLiveButton(fragment);
	}
}
