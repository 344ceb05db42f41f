package unnamed;

import com.renvitia.mobileguide.mga.ui.phone.torchrelay.notice.event.TorchNoticeEventFragment;

import io.reactivex.functions.Consumer;

/**
 * Error callback for the search request that calls onSearchError. The plain list uses
 * TorchNoticeEventSecondaryErrorConsumer instead.
 */
public final class TorchNoticeEventErrorConsumer implements Consumer {
  private final TorchNoticeEventFragment fragment;

  private TorchNoticeEventErrorConsumer(TorchNoticeEventFragment fragment) {
    this.fragment = fragment;
  }

  public static Consumer create(TorchNoticeEventFragment fragment) {
    return new TorchNoticeEventErrorConsumer(fragment);
  }

  @Override
  public void accept(Object error) throws Exception {
    TorchNoticeEventFragment.onSearchError(fragment, (Throwable) error);
  }
}
