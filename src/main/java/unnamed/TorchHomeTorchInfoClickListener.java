/*
 * Click handler that keeps a fragment and a name string. On click it passes both, plus the clicked
 * view, to TorchHomeTorchInfoFragment.openThemeVideo.
 */
package unnamed;

import android.view.View;

import com.renvitia.mobileguide.mga.ui.phone.torchrelay.home.info.TorchHomeTorchInfoFragment;

public final class TorchHomeTorchInfoClickListener implements View.OnClickListener {
	private final TorchHomeTorchInfoFragment fragment;
	private final String name;

	private TorchHomeTorchInfoClickListener(TorchHomeTorchInfoFragment fragment, String name) {
		this.fragment = fragment;
		this.name = name;
	}

	public static View.OnClickListener create(TorchHomeTorchInfoFragment fragment, String name) {
		return new TorchHomeTorchInfoClickListener(fragment, name);
	}

	@Override
	public void onClick(View view) {
		// The name is fixed at creation, so each clickable item needs its own listener.
		TorchHomeTorchInfoFragment.openThemeVideo(fragment, name, view);
	}
}
