package unnamed;

import com.renvitia.mobileguide.mga.module.network.model.response.ResNewsListElement;
import com.renvitia.mobileguide.mga.ui.phone.torchrelay.news.TorchNewsNewsroomFragment;

import io.reactivex.functions.Consumer;

/**
 * Delivers a news list body to onNewsListResponse. This is a different entry point from
 * onTagListResponse, which NewsroomListBodyConsumer uses; pick the consumer that matches the
 * request.
 */
public final class NewsroomListResponseConsumer
  implements Consumer
{
  private final TorchNewsNewsroomFragment fragment;

  private NewsroomListResponseConsumer(TorchNewsNewsroomFragment fragment)
  {
    this.fragment = fragment;
  }

  public static Consumer create(TorchNewsNewsroomFragment fragment)
  {
    return new NewsroomListResponseConsumer(fragment);
  }

  @Override
  public void accept(Object body)
    throws Exception
  {
    TorchNewsNewsroomFragment.onNewsListResponse(this.fragment, (ResNewsListElement.ResponseBody)body);
  }
}
