/*
 * Wraps one schedule fragment in a Runnable, and each run re-invokes its static
 * hideLiveButtonLater with that same fragment.
 */
package unnamed;

import com.renvitia.mobileguide.mga.ui.phone.torchrelay.home.schedule.TorchHomeScheduleFragment;

/**
 * Running it calls hideLiveButtonLater on the captured fragment.
 */
public final class TorchHomeScheduleHideLiveButtonTask implements Runnable {
	private final TorchHomeScheduleFragment fragment;

	private TorchHomeScheduleHideLiveButtonTask(TorchHomeScheduleFragment fragment) {
		this.fragment = fragment;
	}

	/**
	 * Each call builds a new instance, so two tasks for one fragment are never the same object.
	 */
	public static Runnable create(TorchHomeScheduleFragment fragment) {
		return new TorchHomeScheduleHideLiveButtonTask(fragment);
	}

	@Override
	public void run() {
		TorchHomeScheduleFragment.hideLiveButtonLater(fragment);
	}
}
