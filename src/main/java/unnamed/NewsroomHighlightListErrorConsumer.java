package unnamed;

import com.renvitia.mobileguide.mga.ui.phone.torchrelay.news.TorchNewsNewsroomFragment;

import io.reactivex.functions.Consumer;

/**
 * Highlight request failures go to onHighlightListError on the bound fragment. Every value must be
 * a Throwable.
 */
public final class NewsroomHighlightListErrorConsumer
  implements Consumer
{
  private final TorchNewsNewsroomFragment fragment;

  private NewsroomHighlightListErrorConsumer(TorchNewsNewsroomFragment fragment)
  {
    this.fragment = fragment;
  }

  public static Consumer create(TorchNewsNewsroomFragment fragment)
  {
    return new NewsroomHighlightListErrorConsumer(fragment);
  }

  @Override
  public void accept(Object error)
    throws Exception
  {
    TorchNewsNewsroomFragment.onHighlightListError(this.fragment, (Throwable)error);
  }
}
