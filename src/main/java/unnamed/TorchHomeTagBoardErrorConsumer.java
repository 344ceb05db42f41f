/*
 * Error consumer for the initial tag board load. The emitted value is cast to Throwable and
 * passed, with the captured fragment, to onInitialTagBoardFailed.
 */
package unnamed;

import com.renvitia.mobileguide.mga.ui.phone.torchrelay.home.tagboard.TorchHomeTagBoardFragment;

import io.reactivex.functions.Consumer;

public final class TorchHomeTagBoardErrorConsumer implements Consumer {
	private final TorchHomeTagBoardFragment fragment;

	private TorchHomeTagBoardErrorConsumer(TorchHomeTagBoardFragment fragment) {
		this.fragment = fragment;
	}

	public static Consumer create(TorchHomeTagBoardFragment fragment) {
		return new TorchHomeTagBoardErrorConsumer(fragment);
	}

	@Override
	public void accept(Object error) throws Exception {
		TorchHomeTagBoardFragment.onInitialTagBoardFailed(fragment, (Throwable) error);
	}
}
