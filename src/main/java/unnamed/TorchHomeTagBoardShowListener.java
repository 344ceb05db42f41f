/*
 * When the dialog is shown, calls retryTagBoardRequest with the captured fragment and the shown
 * dialog. The request therefore starts on the show event, not when the dialog is built.
 */
package unnamed;

import android.content.DialogInterface;

import com.renvitia.mobileguide.mga.ui.phone.torchrelay.home.tagboard.TorchHomeTagBoardFragment;

public final class TorchHomeTagBoardShowListener implements DialogInterface.OnShowListener {
	private final TorchHomeTagBoardFragment fragment;

	private TorchHomeTagBoardShowListener(TorchHomeTagBoardFragment fragment) {
		this.fragment = fragment;
	}

	public static DialogInterface.OnShowListener create(TorchHomeTagBoardFragment fragment) {
		return new TorchHomeTagBoardShowListener(fragment);
	}

	@Override
	public void onShow(DialogInterface dialog) {
		TorchHomeTagBoardFragment.retryTagBoardRequest(fragment, dialog);
	}
}
