/*
 * Handles success on a newsroom list stream: each ResNewsListElement.ResponseBody goes, with the
 * fragment captured at creation, to onTagListResponse on TorchNewsNewsroomFragment.
 */
package unnamed;

import com.renvitia.mobileguide.mga.module.network.model.response.ResNewsListElement;
import com.renvitia.mobileguide.mga.ui.phone.torchrelay.news.TorchNewsNewsroomFragment;

import io.reactivex.functions.Consumer;

public final class NewsroomListBodyConsumer
  implements Consumer
{
  private final TorchNewsNewsroomFragment fragment;

  private NewsroomListBodyConsumer(TorchNewsNewsroomFragment fragment)
  {
    this.fragment = fragment;
  }

  public static Consumer create(TorchNewsNewsroomFragment fragment)
  {
    return new NewsroomListBodyConsumer(fragment);
  }

  @Override
  public void accept(Object body)
    throws Exception
  {
    // A value that is not a ResNewsListElement.ResponseBody makes this cast throw
    // ClassCastException.
    TorchNewsNewsroomFragment.onTagListResponse(this.fragment, (ResNewsListElement.ResponseBody)body);
  }
}
