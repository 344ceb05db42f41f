/*
 * An RxJava Consumer of Throwable that routes each error it receives to
 * TorchNewsNoticeFragment.onSearchError, together with the fragment captured at creation. This
 * lets a stream's error path call back into that fragment.
 */
package unnamed;

import com.renvitia.mobileguide.mga.ui.phone.torchrelay.notice.notice.TorchNewsNoticeFragment;

import io.reactivex.functions.Consumer;

public final class TorchNewsNoticeErrorConsumer implements Consumer<Throwable> {
  private final TorchNewsNoticeFragment fragment;
  
  private TorchNewsNoticeErrorConsumer(TorchNewsNoticeFragment fragment) {
    this.fragment = fragment;
  }
  
  public static Consumer<Throwable> create(TorchNewsNoticeFragment fragment) {
    return new TorchNewsNoticeErrorConsumer(fragment);
  }
  
  @Override
  public void accept(Throwable value) throws Exception {
    TorchNewsNoticeFragment.onSearchError(fragment, value);
  }
}
