package unnamed;

import com.renvitia.mobileguide.mga.ui.phone.torchrelay.home.schedule.TorchHomeScheduleFragment;

/**
 * Despite the class name, running it calls hideLiveButtonLater on the captured fragment.
 */
public final class TorchHomeScheduleShowTask implements Runnable {
	private final TorchHomeScheduleFragment fragment;

	private TorchHomeScheduleShowTask(TorchHomeScheduleFragment fragment) {
		this.fragment = fragment;
	}

	public static Runnable create(TorchHomeScheduleFragment fragment) {
		return new TorchHomeScheduleShowTask(fragment);
	}

	@Override
	public void run() {
		TorchHomeScheduleFragment.hideLiveButtonLater(fragment);
	}
}
