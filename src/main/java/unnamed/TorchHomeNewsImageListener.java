package unnamed;

import android.view.View;

import com.renvitia.mobileguide.mga.R;
import android.view.View;

import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.ui.common.customview.thumbnailview.ThumbnailView;
import com.renvitia.mobileguide.mga.ui.phone.torchrelay.home.news.TorchHomeNewsAdapter;

/**
 * Reports the thumbnail load result to the holder. A failed load hides the holder's thumbnail.
 */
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
		if (!success) {
			holder.itemView.findViewById(R.id.item_torch_home_news_thumbnail_image).setVisibility(View.GONE);
		}
	}
}
