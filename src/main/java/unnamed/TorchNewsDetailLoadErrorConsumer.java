/*
 * RxJava error Consumer that casts the failure to Throwable and passes it, with the fragment fixed
 * at creation, to TorchNewsDetailContentsFragment.handleTorchError.
 */
package unnamed;

import com.renvitia.mobileguide.mga.ui.phone.torchrelay.news.detail.TorchNewsDetailContentsFragment;

import io.reactivex.functions.Consumer;

public final class TorchNewsDetailLoadErrorConsumer implements Consumer {
  private final TorchNewsDetailContentsFragment fragment;

  private TorchNewsDetailLoadErrorConsumer(TorchNewsDetailContentsFragment fragment) {
    this.fragment = fragment;
  }

  public static Consumer create(TorchNewsDetailContentsFragment fragment) {
    return new TorchNewsDetailLoadErrorConsumer(fragment);
  }

  @Override
  public void accept(Object error) throws Exception {
    // TorchNewsDetailErrorConsumer calls handleError instead, so pick the consumer by the handler
    // wanted.
    TorchNewsDetailContentsFragment.handleTorchError(fragment, (Throwable) error);
  }
}
