/*
 * Success consumer for the initial tag board load. Each emitted value is cast to TagBoardData and
 * handed, with the captured fragment, to onInitialTagBoardLoaded. A value of any other type throws
 * ClassCastException inside the subscription.
 */
package unnamed;

import com.renvitia.mobileguide.mga.ui.phone.torchrelay.home.tagboard.TorchHomeTagBoardFragment;
import com.renvitia.mobileguide.mga.utils.tagboard.TagBoardData;

import io.reactivex.functions.Consumer;

public final class TorchHomeTagBoardDataConsumer implements Consumer {
	private final TorchHomeTagBoardFragment fragment;

	private TorchHomeTagBoardDataConsumer(TorchHomeTagBoardFragment fragment) {
		this.fragment = fragment;
	}

	public static Consumer create(TorchHomeTagBoardFragment fragment) {
		return new TorchHomeTagBoardDataConsumer(fragment);
	}

	@Override
	public void accept(Object tagBoardData) throws Exception {
		TorchHomeTagBoardFragment.onInitialTagBoardLoaded(fragment, (TagBoardData) tagBoardData);
	}
}
