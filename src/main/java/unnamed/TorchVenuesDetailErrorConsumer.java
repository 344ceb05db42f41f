/*
 * RxJava Consumer for the error path: it casts the incoming value to Throwable and forwards it to
 * TorchVenuesDetailFragment.onVenueDetailError together with the fragment captured by create.
 */
package unnamed;

import com.renvitia.mobileguide.mga.ui.phone.torchrelay.venues.detail.TorchVenuesDetailFragment;

import io.reactivex.functions.Consumer;

public final class TorchVenuesDetailErrorConsumer implements Consumer {
	private final TorchVenuesDetailFragment fragment;

	private TorchVenuesDetailErrorConsumer(TorchVenuesDetailFragment fragment) {
		this.fragment = fragment;
	}

	public static Consumer create(TorchVenuesDetailFragment fragment) {
		return new TorchVenuesDetailErrorConsumer(fragment);
	}

	@Override public void accept(Object throwable) throws Exception {
		TorchVenuesDetailFragment.onVenueDetailError(fragment, (Throwable) throwable);
	}
}
