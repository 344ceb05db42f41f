package unnamed;

import com.renvitia.mobileguide.mga.ui.phone.torchrelay.notice.event.TorchNoticeEventFragment;

import io.reactivex.functions.Consumer;

/**
 * Error callback for the plain list request that calls onNewsListError. Search failures use
 * TorchNoticeEventErrorConsumer and onSearchError.
 */
public final class TorchNoticeEventSecondaryErrorConsumer implements Consumer {
  private final TorchNoticeEventFragment fragment;

  private TorchNoticeEventSecondaryErrorConsumer(TorchNoticeEventFragment fragment) {
    this.fragment = fragment;
  }

  public static Consumer create(TorchNoticeEventFragment fragment) {
    return new TorchNoticeEventSecondaryErrorConsumer(fragment);
  }

  @Override
  public void accept(Object error) throws Exception {
    TorchNoticeEventFragment.onNewsListError(fragment, (Throwable) error);
  }
}
