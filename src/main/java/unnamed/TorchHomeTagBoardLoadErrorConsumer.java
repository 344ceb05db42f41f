/*
 * Error consumer for a load-more tag board request. The emitted value is cast to Throwable and
 * passed, with the captured fragment, to onLoadMoreTagBoardFailed.
 */
package unnamed;

import com.renvitia.mobileguide.mga.ui.phone.torchrelay.home.tagboard.TorchHomeTagBoardFragment;

import io.reactivex.functions.Consumer;

public final class TorchHomeTagBoardLoadErrorConsumer implements Consumer {
	private final TorchHomeTagBoardFragment fragment;

	private TorchHomeTagBoardLoadErrorConsumer(TorchHomeTagBoardFragment fragment) {
		this.fragment = fragment;
	}

	public static Consumer create(TorchHomeTagBoardFragment fragment) {
		return new TorchHomeTagBoardLoadErrorConsumer(fragment);
	}

	@Override
	public void accept(Object error) throws Exception {
		TorchHomeTagBoardFragment.onLoadMoreTagBoardFailed(fragment, (Throwable) error);
	}
}
