package unnamed;

import com.renvitia.mobileguide.mga.ui.phone.torchrelay.notice.event.TorchNoticeEventFragment;

import io.reactivex.functions.Consumer;

/**
 * Error callback for the search request that calls onSearchError. The plain list uses
 * TorchNoticeEventNewsListErrorConsumer instead.
 */
public final class TorchNoticeEventSearchErrorConsumer implements Consumer {
  private final TorchNoticeEventFragment fragment;

  private TorchNoticeEventSearchErrorConsumer(TorchNoticeEventFragment fragment) {
    this.fragment = fragment;
  }

  public static Consumer create(TorchNoticeEventFragment fragment) {
    return new TorchNoticeEventSearchErrorConsumer(fragment);
  }

  @Override
  public void accept(Object error) throws Exception {
    TorchNoticeEventFragment.onSearchError(fragment, (Throwable) error);
  }
}
