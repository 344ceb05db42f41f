package unnamed;

import com.renvitia.mobileguide.mga.ui.phone.torchrelay.notice.event.TorchNoticeEventFragment;

import io.reactivex.functions.Consumer;

/**
 * Error callback for the plain list request that calls onNewsListError. Search failures use
 * TorchNoticeEventSearchErrorConsumer and onSearchError.
 */
public final class TorchNoticeEventNewsListErrorConsumer implements Consumer {
  private final TorchNoticeEventFragment fragment;

  private TorchNoticeEventNewsListErrorConsumer(TorchNoticeEventFragment fragment) {
    this.fragment = fragment;
  }

  public static Consumer create(TorchNoticeEventFragment fragment) {
    return new TorchNoticeEventNewsListErrorConsumer(fragment);
  }

  @Override
  public void accept(Object error) throws Exception {
    TorchNoticeEventFragment.onNewsListError(fragment, (Throwable) error);
  }
}
