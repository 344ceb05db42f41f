/*
 * Acts as the error sink of an RxJava subscription: each error goes, together with the bound
 * fragment, to onPhotoVideoListError on TorchNewsImageVideoFragment.
 */
package unnamed;

import com.renvitia.mobileguide.mga.ui.phone.torchrelay.news.TorchNewsImageVideoFragment;

import io.reactivex.functions.Consumer;

public final class ImageVideoErrorConsumer implements Consumer {
  private final TorchNewsImageVideoFragment fragment;

  private ImageVideoErrorConsumer(TorchNewsImageVideoFragment fragment)
  {
    this.fragment = fragment;
  }

  public static Consumer create(TorchNewsImageVideoFragment fragment)
  {
    return new ImageVideoErrorConsumer(fragment);
  }

  @Override
  public void accept(Object error)
    throws Exception
  {
    // The raw Consumer receives Object, and a value that is not a Throwable makes this cast throw.
    TorchNewsImageVideoFragment.onPhotoVideoListError(this.fragment, (Throwable)error);
  }
}
