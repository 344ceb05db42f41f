/*
 * RxJava error Consumer for the FAQ list. It casts the failure to Throwable and forwards it, with
 * the fragment bound at creation, to TorchNoticeFaqFragment.onLoadError.
 */
package unnamed;

import com.renvitia.mobileguide.mga.ui.phone.torchrelay.notice.faq.TorchNoticeFaqFragment;

import io.reactivex.functions.Consumer;

public final class TorchNoticeFaqErrorConsumer implements Consumer {
  private final TorchNoticeFaqFragment fragment;

  private TorchNoticeFaqErrorConsumer(TorchNoticeFaqFragment fragment) {
    this.fragment = fragment;
  }

  public static Consumer create(TorchNoticeFaqFragment fragment) {
    return new TorchNoticeFaqErrorConsumer(fragment);
  }

  @Override
  public void accept(Object error) throws Exception {
    TorchNoticeFaqFragment.onLoadError(fragment, (Throwable) error);
  }
}
