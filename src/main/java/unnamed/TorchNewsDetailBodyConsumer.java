/*
 * RxJava Consumer for the news detail request's success path. Each emitted item is cast to
 * ResTorchNewsPhotoVideoDetailElement.ResponseBody and handed, with the fragment fixed at
 * creation, to TorchNewsDetailContentsFragment.handleBody.
 */
package unnamed;

import com.renvitia.mobileguide.mga.module.network.model.response.ResTorchNewsPhotoVideoDetailElement;
import com.renvitia.mobileguide.mga.ui.phone.torchrelay.news.detail.TorchNewsDetailContentsFragment;

import io.reactivex.functions.Consumer;

public final class TorchNewsDetailBodyConsumer implements Consumer {
  private final TorchNewsDetailContentsFragment fragment;

  private TorchNewsDetailBodyConsumer(TorchNewsDetailContentsFragment fragment) {
    this.fragment = fragment;
  }

  public static Consumer create(TorchNewsDetailContentsFragment fragment) {
    return new TorchNewsDetailBodyConsumer(fragment);
  }

  @Override
  public void accept(Object body) throws Exception {
    // An item of any other type fails the cast with ClassCastException, so upstream must already
    // have turned elements into bodies.
    TorchNewsDetailContentsFragment.handleBody(fragment, (ResTorchNewsPhotoVideoDetailElement.ResponseBody) body);
  }
}
