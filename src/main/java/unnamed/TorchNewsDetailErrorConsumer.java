/*
 * RxJava error Consumer. It casts the failure to Throwable and routes it, together with the
 * fragment bound in create, to TorchNewsDetailContentsFragment.handleError.
 */
package unnamed;

import com.renvitia.mobileguide.mga.ui.phone.torchrelay.news.detail.TorchNewsDetailContentsFragment;

import io.reactivex.functions.Consumer;

public final class TorchNewsDetailErrorConsumer implements Consumer {
  private final TorchNewsDetailContentsFragment fragment;

  private TorchNewsDetailErrorConsumer(TorchNewsDetailContentsFragment fragment) {
    this.fragment = fragment;
  }

  public static Consumer create(TorchNewsDetailContentsFragment fragment) {
    return new TorchNewsDetailErrorConsumer(fragment);
  }

  @Override
  public void accept(Object error) throws Exception {
    // Unlike TorchNewsDetailLoadErrorConsumer, this one targets handleError, not handleTorchError.
    TorchNewsDetailContentsFragment.handleError(fragment, (Throwable) error);
  }
}
