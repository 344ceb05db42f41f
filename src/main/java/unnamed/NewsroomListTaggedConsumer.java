package unnamed;

import com.renvitia.mobileguide.mga.module.network.model.response.ResNewsListElement;
import com.renvitia.mobileguide.mga.ui.phone.torchrelay.news.TorchNewsNewsroomFragment;

import io.reactivex.functions.Consumer;

/**
 * Passes the keyword fixed at creation, together with the news list body, to onSearchListResponse.
 * A later keyword change does not affect this instance.
 */
public final class NewsroomListTaggedConsumer
  implements Consumer
{
  private final TorchNewsNewsroomFragment fragment;
  private final String keyword;

  private NewsroomListTaggedConsumer(TorchNewsNewsroomFragment fragment, String keyword)
  {
    this.fragment = fragment;
    this.keyword = keyword;
  }

  public static Consumer create(TorchNewsNewsroomFragment fragment, String keyword)
  {
    return new NewsroomListTaggedConsumer(fragment, keyword);
  }

  @Override
  public void accept(Object body)
    throws Exception
  {
    TorchNewsNewsroomFragment.onSearchListResponse(this.fragment, this.keyword, (ResNewsListElement.ResponseBody)body);
  }
}
