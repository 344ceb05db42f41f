/*
 * ThumbnailView.ResponseListener that relays the boolean outcome of a thumbnail load to
 * TorchVenuesDetailMapFragment.onThumbnailResult for the fragment fixed at creation.
 */
package unnamed;

import com.renvitia.mobileguide.mga.ui.common.customview.thumbnailview.ThumbnailView;
import com.renvitia.mobileguide.mga.ui.phone.torchrelay.venues.detail.TorchVenuesDetailMapFragment;

public final class TorchVenuesDetailMapResponseListener implements ThumbnailView.ResponseListener {
	private final TorchVenuesDetailMapFragment fragment;

	private TorchVenuesDetailMapResponseListener(TorchVenuesDetailMapFragment fragment) {
		this.fragment = fragment;
	}

	public static ThumbnailView.ResponseListener create(TorchVenuesDetailMapFragment fragment) {
		return new TorchVenuesDetailMapResponseListener(fragment);
	}

	/**
	 * The success flag is passed through unchanged; this listener reacts to neither outcome
	 * itself.
	 */
	@Override public void onResponse(boolean success) {
		TorchVenuesDetailMapFragment.onThumbnailResult(fragment, success);
	}
}
