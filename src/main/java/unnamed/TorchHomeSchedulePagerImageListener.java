/*
 * Thumbnail load callback for a schedule pager page. It keeps that page's view holder and, when
 * the image request ends, passes the holder and the success flag to setSourceVisibility.
 */
package unnamed;

import com.renvitia.mobileguide.mga.ui.common.customview.thumbnailview.ThumbnailView;
import com.renvitia.mobileguide.mga.ui.phone.torchrelay.home.schedule.TorchHomeSchedulePagerAdapter;

public final class TorchHomeSchedulePagerImageListener implements ThumbnailView.ResponseListener {
	private final TorchHomeSchedulePagerAdapter.TorchHomeSchedulePagerViewHolder holder;

	private TorchHomeSchedulePagerImageListener(TorchHomeSchedulePagerAdapter.TorchHomeSchedulePagerViewHolder holder) {
		this.holder = holder;
	}

	public static ThumbnailView.ResponseListener create(TorchHomeSchedulePagerAdapter.TorchHomeSchedulePagerViewHolder holder) {
		return new TorchHomeSchedulePagerImageListener(holder);
	}

	@Override
	public void onResponse(boolean success) {
		// The flag is passed through as ThumbnailView reports it, so a failed load reaches the
		// holder as false.
		TorchHomeSchedulePagerAdapter.TorchHomeSchedulePagerViewHolder.setSourceVisibility(holder, success);
	}
}
