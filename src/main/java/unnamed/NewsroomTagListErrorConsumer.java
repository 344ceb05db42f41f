package unnamed;

import com.renvitia.mobileguide.mga.ui.phone.torchrelay.news.TorchNewsNewsroomFragment;

import io.reactivex.functions.Consumer;

/**
 * Tag request failures reach onTagListError on the bound fragment. Emitted values must be
 * Throwables or the cast throws.
 */
public final class NewsroomTagListErrorConsumer
  implements Consumer
{
  private final TorchNewsNewsroomFragment fragment;

  private NewsroomTagListErrorConsumer(TorchNewsNewsroomFragment fragment)
  {
    this.fragment = fragment;
  }

  public static Consumer create(TorchNewsNewsroomFragment fragment)
  {
    return new NewsroomTagListErrorConsumer(fragment);
  }

  @Override
  public void accept(Object error)
    throws Exception
  {
    TorchNewsNewsroomFragment.onTagListError(this.fragment, (Throwable)error);
  }
}
