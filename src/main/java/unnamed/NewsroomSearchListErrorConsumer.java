package unnamed;

import com.renvitia.mobileguide.mga.ui.phone.torchrelay.news.TorchNewsNewsroomFragment;

import io.reactivex.functions.Consumer;

/**
 * Search request failures go to onSearchListError on the bound fragment. The cast requires every
 * value to be a Throwable.
 */
public final class NewsroomSearchListErrorConsumer
  implements Consumer
{
  private final TorchNewsNewsroomFragment fragment;

  private NewsroomSearchListErrorConsumer(TorchNewsNewsroomFragment fragment)
  {
    this.fragment = fragment;
  }

  public static Consumer create(TorchNewsNewsroomFragment fragment)
  {
    return new NewsroomSearchListErrorConsumer(fragment);
  }

  @Override
  public void accept(Object error)
    throws Exception
  {
    TorchNewsNewsroomFragment.onSearchListError(this.fragment, (Throwable)error);
  }
}
