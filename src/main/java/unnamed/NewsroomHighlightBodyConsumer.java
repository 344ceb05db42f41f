/*
 * Handles success on the newsroom highlight stream: each
 * ResTorchNewsHighlightListElement.ResponseBody goes, with the bound fragment, to
 * onHighlightListResponse on TorchNewsNewsroomFragment.
 */
package unnamed;

import com.renvitia.mobileguide.mga.module.network.model.response.ResTorchNewsHighlightListElement;
import com.renvitia.mobileguide.mga.ui.phone.torchrelay.news.TorchNewsNewsroomFragment;

import io.reactivex.functions.Consumer;

public final class NewsroomHighlightBodyConsumer
  implements Consumer
{
  private final TorchNewsNewsroomFragment fragment;

  private NewsroomHighlightBodyConsumer(TorchNewsNewsroomFragment fragment)
  {
    this.fragment = fragment;
  }

  public static Consumer create(TorchNewsNewsroomFragment fragment)
  {
    return new NewsroomHighlightBodyConsumer(fragment);
  }

  @Override
  public void accept(Object body)
    throws Exception
  {
    // The raw Consumer receives Object, and any other element type makes this cast throw
    // ClassCastException.
    TorchNewsNewsroomFragment.onHighlightListResponse(this.fragment, (ResTorchNewsHighlightListElement.ResponseBody)body);
  }
}
