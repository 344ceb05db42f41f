package unnamed;

import com.renvitia.mobileguide.mga.module.network.model.response.ResTorchPhotoVideoListElement;
import com.renvitia.mobileguide.mga.ui.phone.torchrelay.news.TorchNewsImageVideoFragment;

import io.reactivex.functions.Consumer;

/**
 * Tagged photo/video list success handler. Unlike ImageVideoPhotoListBodyConsumer it calls
 * onTagNewsListLoaded, so the two cannot be swapped when wiring a subscription.
 */
public final class ImageVideoTagNewsListBodyConsumer
  implements Consumer
{
  private final TorchNewsImageVideoFragment fragment;

  private ImageVideoTagNewsListBodyConsumer(TorchNewsImageVideoFragment fragment)
  {
    this.fragment = fragment;
  }

  public static Consumer create(TorchNewsImageVideoFragment fragment)
  {
    return new ImageVideoTagNewsListBodyConsumer(fragment);
  }

  @Override
  public void accept(Object body)
    throws Exception
  {
    TorchNewsImageVideoFragment.onTagNewsListLoaded(this.fragment, (ResTorchPhotoVideoListElement.ResponseBody)body);
  }
}
