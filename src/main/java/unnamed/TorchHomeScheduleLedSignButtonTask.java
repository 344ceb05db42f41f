/*
 * Runnable that calls TorchHomeScheduleFragment.showLedSignButton for the captured fragment. The
 * call is deferred until the holder of the runnable executes it.
 */
package unnamed;

import com.renvitia.mobileguide.mga.ui.phone.torchrelay.home.schedule.TorchHomeScheduleFragment;

public final class TorchHomeScheduleLedSignButtonTask implements Runnable {
	private final TorchHomeScheduleFragment fragment;

	private TorchHomeScheduleLedSignButtonTask(TorchHomeScheduleFragment fragment) {
		this.fragment = fragment;
	}

	public static Runnable create(TorchHomeScheduleFragment fragment) {
		return new TorchHomeScheduleLedSignButtonTask(fragment);
	}

	@Override
	public void run() {
		TorchHomeScheduleFragment.showLedSignButton(fragment);
	}
}
