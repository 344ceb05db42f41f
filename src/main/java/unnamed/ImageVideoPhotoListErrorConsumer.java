package unnamed;

import com.renvitia.mobileguide.mga.ui.phone.torchrelay.news.TorchNewsImageVideoFragment;

import io.reactivex.functions.Consumer;

/**
 * Errors delivered here go to onTagNewsListError on the bound fragment. Each value must be a Throwable
 * or the cast throws.
 */
public final class ImageVideoPhotoListErrorConsumer
  implements Consumer
{
  private final TorchNewsImageVideoFragment fragment;

  private ImageVideoPhotoListErrorConsumer(TorchNewsImageVideoFragment fragment)
  {
    this.fragment = fragment;
  }

  public static Consumer create(TorchNewsImageVideoFragment fragment)
  {
    return new ImageVideoPhotoListErrorConsumer(fragment);
  }

  @Override
  public void accept(Object error)
    throws Exception
  {
    TorchNewsImageVideoFragment.onTagNewsListError(this.fragment, (Throwable)error);
  }
}
