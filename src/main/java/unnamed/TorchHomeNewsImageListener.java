/*
 * Thumbnail load callback for a news row. When the image request ends, it passes the captured view
 * holder and the success flag to the holder's static hideThumbnail.
 */
package unnamed;

import com.renvitia.mobileguide.mga.ui.common.customview.thumbnailview.ThumbnailView;
import com.renvitia.mobileguide.mga.ui.phone.torchrelay.home.news.TorchHomeNewsAdapter;

public final class TorchHomeNewsImageListener implements ThumbnailView.ResponseListener {
	private final TorchHomeNewsAdapter.TorchHomeNewsViewHolder holder;

	private TorchHomeNewsImageListener(TorchHomeNewsAdapter.TorchHomeNewsViewHolder holder) {
		this.holder = holder;
	}

	public static ThumbnailView.ResponseListener create(TorchHomeNewsAdapter.TorchHomeNewsViewHolder holder) {
		return new TorchHomeNewsImageListener(holder);
	}

	@Override
	public void onResponse(boolean success) {
		// The flag arrives exactly as ThumbnailView reports it.
		TorchHomeNewsAdapter.TorchHomeNewsViewHolder.hideThumbnail(holder, success);
	}
}
