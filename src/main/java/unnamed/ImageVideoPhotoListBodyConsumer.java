/*
 * Handles success on the photo/video list stream: each ResTorchPhotoVideoListElement.ResponseBody
 * goes, with the fragment bound at creation, to onPhotoVideoListLoaded on
 * TorchNewsImageVideoFragment.
 */
package unnamed;

import com.renvitia.mobileguide.mga.module.network.model.response.ResTorchPhotoVideoListElement;
import com.renvitia.mobileguide.mga.ui.phone.torchrelay.news.TorchNewsImageVideoFragment;

import io.reactivex.functions.Consumer;

public final class ImageVideoPhotoListBodyConsumer implements Consumer {
  private final TorchNewsImageVideoFragment fragment;

  private ImageVideoPhotoListBodyConsumer(TorchNewsImageVideoFragment fragment)
  {
    this.fragment = fragment;
  }

  public static Consumer create(TorchNewsImageVideoFragment fragment)
  {
    return new ImageVideoPhotoListBodyConsumer(fragment);
  }

  @Override
  public void accept(Object body)
    throws Exception
  {
    // The same response body type also feeds onTagNewsListLoaded through another consumer, so the
    // type alone does not tell which handler a stream needs.
    TorchNewsImageVideoFragment.onPhotoVideoListLoaded(this.fragment, (ResTorchPhotoVideoListElement.ResponseBody)body);
  }
}
