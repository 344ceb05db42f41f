/*
 * Stateless RxJava Function that wraps each ResVenuesDetailElement.Venue in a new
 * TorchVenuesDetailData, so every emission yields a fresh object while the single shared mapper
 * keeps no state.
 */
package unnamed;

import com.renvitia.mobileguide.mga.module.network.model.response.ResVenuesDetailElement;
import com.renvitia.mobileguide.mga.ui.phone.torchrelay.venues.detail.data.TorchVenuesDetailData;

import io.reactivex.functions.Function;

public final class TorchVenuesDetailDataMapper implements Function {
	private static final TorchVenuesDetailDataMapper instance = new TorchVenuesDetailDataMapper();

	private TorchVenuesDetailDataMapper() {
	}

	public static Function getInstance() {
		return instance;
	}

	@Override public Object apply(Object venue) {
		return new TorchVenuesDetailData((ResVenuesDetailElement.Venue) venue);
	}
}
