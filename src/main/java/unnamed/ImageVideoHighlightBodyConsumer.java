/*
 * Handles success on the highlight list stream: each emitted
 * ResTorchNewsHighlightListElement.ResponseBody goes, with the fragment captured at creation, to
 * onHighlightListLoaded on TorchNewsImageVideoFragment.
 */
package unnamed;

import com.renvitia.mobileguide.mga.module.network.model.response.ResTorchNewsHighlightListElement;
import com.renvitia.mobileguide.mga.ui.phone.torchrelay.news.TorchNewsImageVideoFragment;

import io.reactivex.functions.Consumer;

public final class ImageVideoHighlightBodyConsumer
  implements Consumer
{
  private final TorchNewsImageVideoFragment fragment;

  private ImageVideoHighlightBodyConsumer(TorchNewsImageVideoFragment fragment)
  {
    this.fragment = fragment;
  }

  public static Consumer create(TorchNewsImageVideoFragment fragment)
  {
    return new ImageVideoHighlightBodyConsumer(fragment);
  }

  @Override
  public void accept(Object body)
    throws Exception
  {
    // The raw Consumer receives Object, so an element of any other type makes this cast throw
    // ClassCastException.
    TorchNewsImageVideoFragment.onHighlightListLoaded(this.fragment, (ResTorchNewsHighlightListElement.ResponseBody)body);
  }
}
