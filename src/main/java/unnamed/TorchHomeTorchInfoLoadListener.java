/*
 * Thumbnail load callback that keeps a fragment and a name string. When the image request ends, it
 * passes both and the success flag to TorchHomeTorchInfoFragment.bindThemeOverlay.
 */
package unnamed;

import com.renvitia.mobileguide.mga.ui.common.customview.thumbnailview.ThumbnailView;
import com.renvitia.mobileguide.mga.ui.phone.torchrelay.home.info.TorchHomeTorchInfoFragment;

public final class TorchHomeTorchInfoLoadListener implements ThumbnailView.ResponseListener {
	private final TorchHomeTorchInfoFragment fragment;
	private final String name;

	private TorchHomeTorchInfoLoadListener(TorchHomeTorchInfoFragment fragment, String name) {
		this.fragment = fragment;
		this.name = name;
	}

	public static ThumbnailView.ResponseListener create(TorchHomeTorchInfoFragment fragment, String name) {
		return new TorchHomeTorchInfoLoadListener(fragment, name);
	}

	@Override
	public void onResponse(boolean success) {
		// The flag is passed through unchanged, so a failed load arrives as false.
		TorchHomeTorchInfoFragment.bindThemeOverlay(fragment, name, success);
	}
}
