package unnamed;

import android.content.DialogInterface;

import com.renvitia.mobileguide.mga.ui.phone.torchrelay.home.TorchHomeFragment;

/**
 * Same shape as TorchHomeDialogShowListener but routes to requestSchedules. Keep the two
 * apart when wiring dialogs.
 */
public final class TorchHomeDialogShowCallback implements DialogInterface.OnShowListener {
	private final TorchHomeFragment fragment;

	private TorchHomeDialogShowCallback(TorchHomeFragment fragment) {
		this.fragment = fragment;
	}

	public static DialogInterface.OnShowListener create(TorchHomeFragment fragment) {
		return new TorchHomeDialogShowCallback(fragment);
	}

	@Override
	public void onShow(DialogInterface dialog) {
		TorchHomeFragment.requestSchedules(fragment, dialog);
	}
}
