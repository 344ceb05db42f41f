/*
 * ThumbnailView.ResponseListener that pairs a map thumbnail's load result with the venue data it
 * was created for, then reports both to TorchVenuesLocationFragment.onMapThumbnailLoaded.
 */
package unnamed;

import com.renvitia.mobileguide.mga.ui.common.customview.thumbnailview.ThumbnailView;
import com.renvitia.mobileguide.mga.ui.phone.torchrelay.venues.detail.TorchVenuesLocationFragment;
import com.renvitia.mobileguide.mga.ui.phone.torchrelay.venues.detail.data.TorchVenuesDetailData;

public final class TorchVenuesLocationResponseListener implements ThumbnailView.ResponseListener {
	private final TorchVenuesLocationFragment fragment;
	/**
	 * Final, so the callback always reports the same TorchVenuesDetailData reference passed to
	 * create, even if the fragment later shows a different one.
	 */
	private final TorchVenuesDetailData data;

	private TorchVenuesLocationResponseListener(TorchVenuesLocationFragment fragment, TorchVenuesDetailData data) {
		this.fragment = fragment;
		this.data = data;
	}

	public static ThumbnailView.ResponseListener create(TorchVenuesLocationFragment fragment, TorchVenuesDetailData data) {
		return new TorchVenuesLocationResponseListener(fragment, data);
	}

	@Override public void onResponse(boolean success) {
		TorchVenuesLocationFragment.onMapThumbnailLoaded(fragment, data, success);
	}
}
