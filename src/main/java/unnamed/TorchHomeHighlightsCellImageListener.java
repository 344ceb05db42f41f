/*
 * Thumbnail load callback for a highlights cell. When the image request ends, it passes the
 * captured holder, the captured data item and the success flag to bindOverlay.
 */
package unnamed;

import com.renvitia.mobileguide.mga.ui.common.customview.thumbnailview.ThumbnailView;
import com.renvitia.mobileguide.mga.ui.phone.torchrelay.home.news.TorchHomeHighlightsData;
import com.renvitia.mobileguide.mga.ui.phone.torchrelay.home.news.holder.TorchHomeHighlightsCellViewHolder;

public final class TorchHomeHighlightsCellImageListener implements ThumbnailView.ResponseListener {
	private final TorchHomeHighlightsCellViewHolder holder;
	private final TorchHomeHighlightsData data;

	private TorchHomeHighlightsCellImageListener(TorchHomeHighlightsCellViewHolder holder, TorchHomeHighlightsData data) {
		this.holder = holder;
		this.data = data;
	}

	public static ThumbnailView.ResponseListener create(TorchHomeHighlightsCellViewHolder holder, TorchHomeHighlightsData data) {
		return new TorchHomeHighlightsCellImageListener(holder, data);
	}

	@Override
	public void onResponse(boolean success) {
		// success is the flag ThumbnailView reports and is passed through unchanged, so a failed
		// load reaches bindOverlay as false.
		TorchHomeHighlightsCellViewHolder.bindOverlay(holder, data, success);
	}
}
