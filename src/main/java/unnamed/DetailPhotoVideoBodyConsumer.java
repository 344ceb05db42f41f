/*
 * Receives each emitted photo/video detail response body from an RxJava stream. It hands that
 * body, together with the fragment captured at creation, to the static handleTorchBody on
 * TorchNewsDetailContentsFragment.
 */
package unnamed;

import com.renvitia.mobileguide.mga.module.network.model.response.ResTorchNewsPhotoVideoDetailElement;
import com.renvitia.mobileguide.mga.ui.phone.torchrelay.news.detail.TorchNewsDetailContentsFragment;

import io.reactivex.functions.Consumer;

public final class DetailPhotoVideoBodyConsumer
  implements Consumer
{
  private final TorchNewsDetailContentsFragment fragment;

  private DetailPhotoVideoBodyConsumer(TorchNewsDetailContentsFragment fragment)
  {
    this.fragment = fragment;
  }

  public static Consumer create(TorchNewsDetailContentsFragment fragment)
  {
    return new DetailPhotoVideoBodyConsumer(fragment);
  }

  @Override
  public void accept(Object body)
    throws Exception
  {
    // Consumer is used as a raw type, so values arrive as Object; anything that is not a
    // ResTorchNewsPhotoVideoDetailElement.ResponseBody makes this cast throw ClassCastException.
    TorchNewsDetailContentsFragment.handleTorchBody(this.fragment, (ResTorchNewsPhotoVideoDetailElement.ResponseBody)body);
  }
}
