package unnamed;

import android.content.DialogInterface;

import com.renvitia.mobileguide.mga.ui.phone.torchrelay.home.TorchHomeFragment;

/**
 * Routes the dialog's show event to requestContents and passes the shown dialog, so the
 * fragment acts on that instance.
 */
public final class TorchHomeDialogShowListener implements DialogInterface.OnShowListener {
	private final TorchHomeFragment fragment;

	private TorchHomeDialogShowListener(TorchHomeFragment fragment) {
		this.fragment = fragment;
	}

	public static DialogInterface.OnShowListener create(TorchHomeFragment fragment) {
		return new TorchHomeDialogShowListener(fragment);
	}

	@Override
	public void onShow(DialogInterface dialog) {
		TorchHomeFragment.requestContents(fragment, dialog);
	}
}
