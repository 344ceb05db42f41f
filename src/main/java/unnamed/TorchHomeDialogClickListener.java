/*
 * Forwards a dialog button click to TorchHomeFragment.onRetryClick for the fragment captured by
 * create. The dialog and the pressed button's which value are passed through unchanged.
 */
package unnamed;

import android.content.DialogInterface;

import com.renvitia.mobileguide.mga.ui.phone.torchrelay.home.TorchHomeFragment;

public final class TorchHomeDialogClickListener implements DialogInterface.OnClickListener {
	private final TorchHomeFragment fragment;

	private TorchHomeDialogClickListener(TorchHomeFragment fragment) {
		this.fragment = fragment;
	}

	public static DialogInterface.OnClickListener create(TorchHomeFragment fragment) {
		return new TorchHomeDialogClickListener(fragment);
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		TorchHomeFragment.onRetryClick(fragment, dialog, which);
	}
}
