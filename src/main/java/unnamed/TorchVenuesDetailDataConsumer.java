/*
 * RxJava Consumer that delivers each loaded TorchVenuesDetailData to
 * TorchVenuesDetailFragment.onVenueDetailLoaded for the fragment fixed at creation.
 */
package unnamed;

import com.renvitia.mobileguide.mga.ui.phone.torchrelay.venues.detail.TorchVenuesDetailFragment;
import com.renvitia.mobileguide.mga.ui.phone.torchrelay.venues.detail.data.TorchVenuesDetailData;

import io.reactivex.functions.Consumer;

public final class TorchVenuesDetailDataConsumer implements Consumer {
	/**
	 * A strong reference, so while a subscription holds this consumer the fragment cannot be
	 * garbage collected.
	 */
	private final TorchVenuesDetailFragment fragment;

	private TorchVenuesDetailDataConsumer(TorchVenuesDetailFragment fragment) {
		this.fragment = fragment;
	}

	public static Consumer create(TorchVenuesDetailFragment fragment) {
		return new TorchVenuesDetailDataConsumer(fragment);
	}

	@Override public void accept(Object data) throws Exception {
		TorchVenuesDetailFragment.onVenueDetailLoaded(fragment, (TorchVenuesDetailData) data);
	}
}
