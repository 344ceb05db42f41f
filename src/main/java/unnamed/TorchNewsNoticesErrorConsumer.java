/*
 * An RxJava Consumer of Throwable that passes each error to
 * TorchNewsNoticeFragment.onTagNoticesError, together with the fragment captured at creation.
 * Despite its name, it feeds the tag error path, not onNoticesError.
 */
package unnamed;

import com.renvitia.mobileguide.mga.ui.phone.torchrelay.notice.notice.TorchNewsNoticeFragment;

import io.reactivex.functions.Consumer;

public final class TorchNewsNoticesErrorConsumer implements Consumer<Throwable> {
  private final TorchNewsNoticeFragment fragment;
  
  private TorchNewsNoticesErrorConsumer(TorchNewsNoticeFragment fragment) {
    this.fragment = fragment;
  }
  
  public static Consumer<Throwable> create(TorchNewsNoticeFragment fragment) {
    return new TorchNewsNoticesErrorConsumer(fragment);
  }
  
  @Override
  public void accept(Throwable value) throws Exception {
    TorchNewsNoticeFragment.onTagNoticesError(fragment, value);
  }
}
