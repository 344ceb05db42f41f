/*
 * Success Consumer for the FAQ pipeline. It casts the emitted value to a raw ArrayList and passes
 * it, with the fragment bound at creation, to TorchNoticeFaqFragment.onFaqsLoaded.
 */
package unnamed;

import com.renvitia.mobileguide.mga.ui.phone.torchrelay.notice.faq.TorchNoticeFaqFragment;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

public final class TorchNoticeFaqListConsumer implements Consumer {
  private final TorchNoticeFaqFragment fragment;

  private TorchNoticeFaqListConsumer(TorchNoticeFaqFragment fragment) {
    this.fragment = fragment;
  }

  public static Consumer create(TorchNoticeFaqFragment fragment) {
    return new TorchNoticeFaqListConsumer(fragment);
  }

  @Override
  public void accept(Object faqs) throws Exception {
    TorchNoticeFaqFragment.onFaqsLoaded(fragment, (ArrayList) faqs);
  }
}
