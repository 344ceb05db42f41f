/*
 * Click handler for one news row. It keeps the row's view holder and the news element bound to it,
 * and on click calls openNewsDetail on that holder with the element.
 */
package unnamed;

import android.view.View;

import com.renvitia.mobileguide.mga.module.network.model.response.ResTorchContentsElement;
import com.renvitia.mobileguide.mga.ui.phone.torchrelay.home.news.TorchHomeNewsAdapter;

public final class TorchHomeNewsItemClickListener implements View.OnClickListener {
	private final TorchHomeNewsAdapter.TorchHomeNewsViewHolder holder;
	private final ResTorchContentsElement.News news;

	private TorchHomeNewsItemClickListener(TorchHomeNewsAdapter.TorchHomeNewsViewHolder holder, ResTorchContentsElement.News news) {
		this.holder = holder;
		this.news = news;
	}

	public static View.OnClickListener create(TorchHomeNewsAdapter.TorchHomeNewsViewHolder holder, ResTorchContentsElement.News news) {
		return new TorchHomeNewsItemClickListener(holder, news);
	}

	@Override
	public void onClick(View view) {
		// The clicked view is ignored; only the element captured at creation decides what is
		// opened.
		holder.openNewsDetail(news);
	}
}
