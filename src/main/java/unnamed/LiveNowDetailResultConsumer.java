/*
 * Success handler for an RxJava chain: each emitted value must be a
 * ResCheerLiveNowDetailElement.ResponseBody, which is passed with the captured fragment to
 * LiveNowDetailFragment.onDataLoaded. Any other type makes accept throw ClassCastException before
 * the fragment is called.
 */
package unnamed;

import com.renvitia.mobileguide.mga.module.network.model.response.ResCheerLiveNowDetailElement;
import com.renvitia.mobileguide.mga.ui.phone.cheerup.cheerchallenge.LiveNowDetailFragment;

import io.reactivex.functions.Consumer;

public final class LiveNowDetailResultConsumer implements Consumer {
  private final LiveNowDetailFragment fragment;

  private LiveNowDetailResultConsumer(LiveNowDetailFragment fragment) {
    this.fragment = fragment;
  }

  public static Consumer create(LiveNowDetailFragment fragment) {
    return new LiveNowDetailResultConsumer(fragment);
  }

  @Override
  public void accept(Object body) throws Exception {
    LiveNowDetailFragment.onDataLoaded(this.fragment, (ResCheerLiveNowDetailElement.ResponseBody) body);
  }
}
