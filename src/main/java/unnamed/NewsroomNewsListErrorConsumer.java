package unnamed;

import com.renvitia.mobileguide.mga.ui.phone.torchrelay.news.TorchNewsNewsroomFragment;

import io.reactivex.functions.Consumer;

/**
 * News request failures go to onNewsListError, separate from the search, tag and highlight error
 * paths. Values must be Throwables.
 */
public final class NewsroomNewsListErrorConsumer
  implements Consumer
{
  private final TorchNewsNewsroomFragment fragment;

  private NewsroomNewsListErrorConsumer(TorchNewsNewsroomFragment fragment)
  {
    this.fragment = fragment;
  }

  public static Consumer create(TorchNewsNewsroomFragment fragment)
  {
    return new NewsroomNewsListErrorConsumer(fragment);
  }

  @Override
  public void accept(Object error)
    throws Exception
  {
    TorchNewsNewsroomFragment.onNewsListError(this.fragment, (Throwable)error);
  }
}
