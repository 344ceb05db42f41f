/*
 * Acts as the error handler for the highlight request: each error goes, with the bound fragment,
 * to onHighlightListError on TorchNewsImageVideoFragment.
 */
package unnamed;

import com.renvitia.mobileguide.mga.ui.phone.torchrelay.news.TorchNewsImageVideoFragment;

import io.reactivex.functions.Consumer;

public final class ImageVideoHighlightErrorConsumer
  implements Consumer
{
  private final TorchNewsImageVideoFragment fragment;

  private ImageVideoHighlightErrorConsumer(TorchNewsImageVideoFragment fragment)
  {
    this.fragment = fragment;
  }

  public static Consumer create(TorchNewsImageVideoFragment fragment)
  {
    return new ImageVideoHighlightErrorConsumer(fragment);
  }

  @Override
  public void accept(Object error)
    throws Exception
  {
    // This uses a different entry point from onPhotoVideoListError, so subscriptions must not mix
    // up the two consumers. Non-Throwable values fail the cast.
    TorchNewsImageVideoFragment.onHighlightListError(this.fragment, (Throwable)error);
  }
}
