/*
 * An RxJava Consumer of Throwable that passes each error to
 * TorchNewsNoticeFragment.onNoticesError, together with the fragment captured at creation, letting
 * a list stream report failures back to that fragment.
 */
package unnamed;

import com.renvitia.mobileguide.mga.ui.phone.torchrelay.notice.notice.TorchNewsNoticeFragment;

import io.reactivex.functions.Consumer;

public final class TorchNewsNoticesErrorHandler implements Consumer<Throwable> {
  private final TorchNewsNoticeFragment fragment;
  
  private TorchNewsNoticesErrorHandler(TorchNewsNoticeFragment fragment) {
    this.fragment = fragment;
  }
  
  public static Consumer<Throwable> create(TorchNewsNoticeFragment fragment) {
    return new TorchNewsNoticesErrorHandler(fragment);
  }
  
  @Override
  public void accept(Throwable value) throws Exception {
    TorchNewsNoticeFragment.onNoticesError(fragment, value);
  }
}
