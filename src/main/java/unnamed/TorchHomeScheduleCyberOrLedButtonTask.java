/*
 * Runnable that calls TorchHomeScheduleFragment.showCyberOrLedButton for the captured fragment.
 * The call is deferred until whoever holds the runnable executes it.
 */
package unnamed;

import com.renvitia.mobileguide.mga.ui.phone.torchrelay.home.schedule.TorchHomeScheduleFragment;

public final class TorchHomeScheduleCyberOrLedButtonTask implements Runnable {
	private final TorchHomeScheduleFragment fragment;

	private TorchHomeScheduleCyberOrLedButtonTask(TorchHomeScheduleFragment fragment) {
		this.fragment = fragment;
	}

	public static Runnable create(TorchHomeScheduleFragment fragment) {
		return new TorchHomeScheduleCyberOrLedButtonTask(fragment);
	}

	@Override
	public void run() {
		TorchHomeScheduleFragment.showCyberOrLedButton(fragment);
	}
}
