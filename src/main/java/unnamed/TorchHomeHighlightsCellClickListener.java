/*
 * Click handler bound to one highlights cell. It keeps the view holder and the data item shown in
 * it, and on click passes both, plus the clicked view, to the holder's static startNewsDetail.
 */
package unnamed;

import android.view.View;

import com.renvitia.mobileguide.mga.ui.phone.torchrelay.home.news.TorchHomeHighlightsData;
import com.renvitia.mobileguide.mga.ui.phone.torchrelay.home.news.holder.TorchHomeHighlightsCellViewHolder;

public final class TorchHomeHighlightsCellClickListener implements View.OnClickListener {
	private final TorchHomeHighlightsCellViewHolder holder;
	private final TorchHomeHighlightsData data;

	private TorchHomeHighlightsCellClickListener(TorchHomeHighlightsCellViewHolder holder, TorchHomeHighlightsData data) {
		this.holder = holder;
		this.data = data;
	}

	public static View.OnClickListener create(TorchHomeHighlightsCellViewHolder holder, TorchHomeHighlightsData data) {
		return new TorchHomeHighlightsCellClickListener(holder, data);
	}

	@Override
	public void onClick(View view) {
		// The data captured at creation is used, so a holder rebound to another item needs a new
		// listener.
		TorchHomeHighlightsCellViewHolder.startNewsDetail(holder, data, view);
	}
}
