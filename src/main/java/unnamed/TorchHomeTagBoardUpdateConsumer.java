/*
 * Success consumer for a load-more tag board request. Each emitted value is cast to TagBoardData
 * and handed, with the captured fragment, to onLoadMoreTagBoardLoaded. A value of any other type
 * throws ClassCastException inside the subscription.
 */
package unnamed;

import com.renvitia.mobileguide.mga.ui.phone.torchrelay.home.tagboard.TorchHomeTagBoardFragment;
import com.renvitia.mobileguide.mga.utils.tagboard.TagBoardData;

import io.reactivex.functions.Consumer;

public final class TorchHomeTagBoardUpdateConsumer implements Consumer {
	private final TorchHomeTagBoardFragment fragment;

	private TorchHomeTagBoardUpdateConsumer(TorchHomeTagBoardFragment fragment) {
		this.fragment = fragment;
	}

	public static Consumer create(TorchHomeTagBoardFragment fragment) {
		return new TorchHomeTagBoardUpdateConsumer(fragment);
	}

	@Override
	public void accept(Object tagBoardData) throws Exception {
		TorchHomeTagBoardFragment.onLoadMoreTagBoardLoaded(fragment, (TagBoardData) tagBoardData);
	}
}
